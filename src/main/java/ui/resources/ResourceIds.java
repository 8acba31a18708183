/*
 * Holds fixed lookup data only: int arrays of identifiers, and int offsets that pick one element
 * out of those arrays. A caller takes an array such as styleable26 and reads one slot with the
 * offset named after it, as in styleable26[styleable26Index24]. The class has no methods and no
 * instances. Its only state is the static arrays, built once when the class is initialized and
 * shared by every reader. Offsets and array contents have to be edited together, because each
 * offset means only a position inside the array whose number appears in its name.
 */
package ui.resources;

/** Styleable attribute arrays and the offsets of single attributes within them. */
public final class ResourceIds {

    /**
     * Offsets are named styleableNIndexK and hold K, a position inside array styleableN. Each
     * constant here carries the same number as its name suffix, and each is below the length of
     * the array it names. Example: styleable26 has 42 elements, so valid positions run from 0 to
     * 41, and styleable26[styleable26Index24] reads the 25th element, 2130903210. These are static
     * final ints with literal values, so the compiler copies them into calling classes. A changed
     * value reaches a caller only after that caller is recompiled.
     */
    public static final int styleable26Index24 = 24;
    /**
     * Selects 2130903120 from styleable45. One identifier can sit at different positions in
     * different arrays, so an offset is valid only for the array in its own name. For example,
     * 2130903368 is at position 4 in styleable45 (styleable45Index4), at 3 in styleable11
     * (styleable11Index3) and at 6 in styleable108 (styleable108Index6). Using styleable45Index4
     * on styleable11 would return 16843919 with no error.
     */
    public static final int styleable45Index2 = 2;
    /**
     * Selects 16843237 from styleable68. The offsets for different arrays are interleaved here.
     * Because every one is a constant with a literal value, none depends on another's
     * initialization, so the lines can be regrouped without changing any value.
     */
    public static final int styleable68Index5 = 5;
    /**
     * Selects 2130903169 from styleable74. styleable73Index0 has the same value and picks the same
     * identifier out of styleable73, because the two arrays hold equal contents.
     */
    public static final int styleable74Index0 = 0;
    /**
     * Selects 2130903292 from styleable104, which runs 2130903284 to 2130903288 and then
     * 2130903290 to 2130903294. Position 7 therefore holds 2130903292, not 2130903291.
     */
    public static final int styleable104Index7 = 7;
    public static final int styleable120Index11 = 11;
    /**
     * Selects 2130903218 from styleable26. Offsets 24 to 37 follow one another, so positions 24 to
     * 37 of styleable26 each have a constant.
     */
    public static final int styleable26Index25 = 25;
    public static final int styleable45Index3 = 3;
    public static final int styleable68Index6 = 6;
    public static final int styleable74Index1 = 1;
    public static final int styleable104Index8 = 8;
    public static final int styleable120Index12 = 12;
    /**
     * styleable121 has three elements, and offsets 0, 1 and 2 cover all of them. This one selects
     * 16842804, the first element.
     */
    public static final int styleable121Index0 = 0;
    public static final int styleable26Index26 = 26;
    public static final int styleable45Index4 = 4;
    public static final int styleable68Index7 = 7;
    public static final int styleable104Index9 = 9;
    public static final int styleable120Index13 = 13;
    public static final int styleable121Index1 = 1;
    public static final int styleable26Index27 = 27;
    public static final int styleable45Index5 = 5;
    public static final int styleable68Index8 = 8;
    public static final int styleable75Index0 = 0;
    public static final int styleable120Index14 = 14;
    public static final int styleable121Index2 = 2;
    public static final int styleable26Index28 = 28;
    public static final int styleable45Index6 = 6;
    public static final int styleable68Index9 = 9;
    public static final int styleable75Index1 = 1;
    public static final int styleable120Index15 = 15;
    public static final int styleable26Index29 = 29;
    public static final int styleable45Index7 = 7;
    public static final int styleable68Index10 = 10;
    public static final int styleable120Index16 = 16;
    public static final int styleable26Index30 = 30;
    public static final int styleable45Index8 = 8;
    public static final int styleable68Index11 = 11;
    public static final int styleable76Index0 = 0;
    public static final int styleable120Index17 = 17;
    /**
     * Selects 16843039 from styleable23, an array of 18 elements. Offsets for it run from 0 to 16.
     * Position 17, which holds 2130903857, has no constant.
     */
    public static final int styleable23Index0 = 0;
    public static final int styleable26Index31 = 31;
    public static final int styleable45Index9 = 9;
    public static final int styleable68Index12 = 12;
    public static final int styleable76Index1 = 1;
    /**
     * styleable108 has eight elements, and offsets 0 to 7 cover every one. This one selects
     * 16843039, which is also the first element of styleable23.
     */
    public static final int styleable108Index0 = 0;
    public static final int styleable120Index18 = 18;
    public static final int styleable23Index1 = 1;
    public static final int styleable26Index32 = 32;
    public static final int styleable45Index10 = 10;
    public static final int styleable68Index13 = 13;
    public static final int styleable76Index2 = 2;
    public static final int styleable108Index1 = 1;
    public static final int styleable120Index19 = 19;
    public static final int styleable23Index2 = 2;
    public static final int styleable26Index33 = 33;
    public static final int styleable45Index11 = 11;
    public static final int styleable68Index14 = 14;
    public static final int styleable108Index2 = 2;
    public static final int styleable120Index20 = 20;
    public static final int styleable23Index3 = 3;
    public static final int styleable26Index34 = 34;
    public static final int styleable45Index12 = 12;
    public static final int styleable68Index15 = 15;
    public static final int styleable77Index0 = 0;
    public static final int styleable108Index3 = 3;
    public static final int styleable120Index21 = 21;
    public static final int styleable23Index4 = 4;
    public static final int styleable26Index35 = 35;
    /**
     * The styleable45 offsets jump from 12 to 15. Positions 13 and 14 hold 2130903854 and
     * 2130903857 and have no constant. This offset selects 2130903865. styleable45Index16 selects
     * 2130904056, the last of the array's 17 elements.
     */
    public static final int styleable45Index15 = 15;
    public static final int styleable68Index16 = 16;
    public static final int styleable77Index1 = 1;
    public static final int styleable108Index4 = 4;
    public static final int styleable120Index22 = 22;
    public static final int styleable23Index5 = 5;
    public static final int styleable26Index36 = 36;
    public static final int styleable45Index16 = 16;
    /**
     * The styleable68 offsets jump from 16 to 19. Positions 17 and 18 hold 2130903854 and
     * 2130903857. This offset selects 2130903906. styleable68Index20 selects 2130903907, the last
     * of 21 elements.
     */
    public static final int styleable68Index19 = 19;
    public static final int styleable77Index2 = 2;
    public static final int styleable108Index5 = 5;
    public static final int styleable120Index23 = 23;
    public static final int styleable23Index6 = 6;
    public static final int styleable26Index37 = 37;
    public static final int styleable68Index20 = 20;
    public static final int styleable108Index6 = 6;
    public static final int styleable120Index24 = 24;
    public static final int styleable23Index7 = 7;
    /**
     * The styleable26 offsets skip 38, the position of 2130903857. This offset selects 2130903865.
     * styleable26Index41 selects 2130903992, the final element.
     */
    public static final int styleable26Index39 = 39;
    /**
     * styleable46 has a single element, 2130903128, so 0 is its only valid offset. The same value
     * is also at position 0 of styleable44, selected by styleable44Index0.
     */
    public static final int styleable46Index0 = 0;
    public static final int styleable108Index7 = 7;
    public static final int styleable120Index25 = 25;
    public static final int styleable23Index8 = 8;
    public static final int styleable26Index40 = 40;
    public static final int styleable69Index0 = 0;
    public static final int styleable79Index0 = 0;
    public static final int styleable120Index26 = 26;
    public static final int styleable23Index9 = 9;
    public static final int styleable26Index41 = 41;
    public static final int styleable47Index0 = 0;
    public static final int styleable69Index1 = 1;
    public static final int styleable79Index1 = 1;
    public static final int styleable120Index27 = 27;
    public static final int styleable23Index10 = 10;
    public static final int styleable47Index1 = 1;
    public static final int styleable69Index2 = 2;
    public static final int styleable79Index2 = 2;
    public static final int styleable120Index28 = 28;
    public static final int styleable23Index11 = 11;
    public static final int styleable27Index0 = 0;
    public static final int styleable120Index29 = 29;
    public static final int styleable23Index12 = 12;
    public static final int styleable27Index1 = 1;
    /**
     * The styleable70 offsets start at 1. Position 0 (16843277) and position 5 (2130903748) have
     * no constant. This offset selects 2130903316. styleable70Index9 reaches the tenth and last
     * element, 2130904084.
     */
    public static final int styleable70Index1 = 1;
    public static final int styleable120Index30 = 30;
    public static final int styleable23Index13 = 13;
    public static final int styleable27Index2 = 2;
    public static final int styleable70Index2 = 2;
    public static final int styleable120Index31 = 31;
    public static final int styleable23Index14 = 14;
    public static final int styleable27Index3 = 3;
    public static final int styleable50Index0 = 0;
    public static final int styleable70Index3 = 3;
    public static final int styleable120Index32 = 32;
    public static final int styleable23Index15 = 15;
    public static final int styleable27Index4 = 4;
    public static final int styleable50Index1 = 1;
    public static final int styleable70Index4 = 4;
    public static final int styleable120Index33 = 33;
    public static final int styleable23Index16 = 16;
    public static final int styleable27Index5 = 5;
    public static final int styleable50Index2 = 2;
    public static final int styleable70Index6 = 6;
    public static final int styleable120Index34 = 34;
    public static final int styleable27Index6 = 6;
    public static final int styleable70Index7 = 7;
    public static final int styleable120Index35 = 35;
    public static final int styleable70Index8 = 8;
    public static final int styleable118Index0 = 0;
    public static final int styleable120Index36 = 36;
    /**
     * This is the only offset declared for styleable25, which has 13 elements. It selects
     * 2130903172. The remaining twelve positions can be reached only by a literal index.
     */
    public static final int styleable25Index3 = 3;
    public static final int styleable70Index9 = 9;
    public static final int styleable118Index1 = 1;
    public static final int styleable120Index37 = 37;
    public static final int styleable29Index0 = 0;
    public static final int styleable118Index2 = 2;
    public static final int styleable120Index38 = 38;
    public static final int styleable26Index0 = 0;
    public static final int styleable29Index1 = 1;
    public static final int styleable71Index0 = 0;
    public static final int styleable118Index3 = 3;
    public static final int styleable120Index39 = 39;
    public static final int styleable26Index1 = 1;
    public static final int styleable71Index1 = 1;
    public static final int styleable118Index4 = 4;
    public static final int styleable120Index40 = 40;
    public static final int styleable26Index2 = 2;
    public static final int styleable30Index0 = 0;
    public static final int styleable71Index2 = 2;
    public static final int styleable118Index5 = 5;
    public static final int styleable120Index41 = 41;
    public static final int styleable26Index3 = 3;
    public static final int styleable30Index1 = 1;
    public static final int styleable71Index3 = 3;
    public static final int styleable118Index6 = 6;
    public static final int styleable120Index42 = 42;
    public static final int styleable26Index4 = 4;
    public static final int styleable30Index2 = 2;
    public static final int styleable71Index4 = 4;
    public static final int styleable118Index7 = 7;
    public static final int styleable120Index43 = 43;
    public static final int styleable26Index5 = 5;
    public static final int styleable71Index5 = 5;
    public static final int styleable118Index8 = 8;
    public static final int styleable120Index44 = 44;
    public static final int styleable26Index6 = 6;
    public static final int styleable71Index6 = 6;
    public static final int styleable118Index9 = 9;
    public static final int styleable120Index45 = 45;
    public static final int styleable26Index7 = 7;
    public static final int styleable71Index7 = 7;
    public static final int styleable118Index10 = 10;
    public static final int styleable120Index46 = 46;
    public static final int styleable26Index8 = 8;
    public static final int styleable71Index8 = 8;
    public static final int styleable97Index0 = 0;
    /**
     * Offsets for styleable118 are 0 to 10, then 12, then 14. Positions 11 (16844165), 13
     * (2130903451) and 15 (2130903991) have no constant. This one selects 2130903442.
     */
    public static final int styleable118Index12 = 12;
    public static final int styleable120Index47 = 47;
    public static final int styleable11Index0 = 0;
    public static final int styleable26Index9 = 9;
    public static final int styleable71Index9 = 9;
    /**
     * Selects 2130903963 from styleable118. It is the highest offset for that array, which has 16
     * elements.
     */
    public static final int styleable118Index14 = 14;
    public static final int styleable120Index48 = 48;
    public static final int styleable11Index1 = 1;
    public static final int styleable26Index10 = 10;
    public static final int styleable120Index49 = 49;
    public static final int styleable11Index2 = 2;
    public static final int styleable26Index11 = 11;
    public static final int styleable65Index0 = 0;
    public static final int styleable72Index0 = 0;
    public static final int styleable119Index0 = 0;
    public static final int styleable120Index50 = 50;
    public static final int styleable11Index3 = 3;
    public static final int styleable26Index12 = 12;
    public static final int styleable65Index1 = 1;
    public static final int styleable72Index1 = 1;
    public static final int styleable120Index51 = 51;
    public static final int styleable11Index4 = 4;
    public static final int styleable26Index13 = 13;
    public static final int styleable65Index2 = 2;
    public static final int styleable72Index2 = 2;
    /**
     * styleable120 has 65 elements, and its offsets cover positions 0 to 54 and 57 to 64. This one
     * selects the first element, 16842766.
     */
    public static final int styleable120Index0 = 0;
    public static final int styleable120Index52 = 52;
    public static final int styleable11Index5 = 5;
    public static final int styleable26Index14 = 14;
    public static final int styleable65Index3 = 3;
    public static final int styleable72Index3 = 3;
    public static final int styleable102Index0 = 0;
    public static final int styleable120Index1 = 1;
    public static final int styleable120Index53 = 53;
    public static final int styleable11Index6 = 6;
    public static final int styleable26Index15 = 15;
    public static final int styleable72Index4 = 4;
    public static final int styleable120Index2 = 2;
    public static final int styleable120Index54 = 54;
    public static final int styleable11Index7 = 7;
    public static final int styleable26Index16 = 16;
    public static final int styleable72Index5 = 5;
    public static final int styleable120Index3 = 3;
    /**
     * The styleable120 offsets jump from 54 to 57. Positions 55 and 56 hold 2130903854 and
     * 2130903857. This offset selects 2130903890.
     */
    public static final int styleable120Index57 = 57;
    public static final int styleable26Index17 = 17;
    public static final int styleable67Index0 = 0;
    public static final int styleable72Index6 = 6;
    public static final int styleable104Index0 = 0;
    public static final int styleable120Index4 = 4;
    public static final int styleable120Index58 = 58;
    public static final int styleable26Index18 = 18;
    /**
     * The styleable72 offsets jump from 6 to 10. Positions 7, 8 and 9 hold 2130903854, 2130903857
     * and 2130903898. This offset selects 2130903906. styleable72Index11 selects 2130903907, the
     * last of 12 elements.
     */
    public static final int styleable72Index10 = 10;
    public static final int styleable104Index1 = 1;
    public static final int styleable120Index5 = 5;
    public static final int styleable120Index59 = 59;
    public static final int styleable13Index0 = 0;
    public static final int styleable26Index19 = 19;
    public static final int styleable44Index0 = 0;
    public static final int styleable68Index0 = 0;
    public static final int styleable72Index11 = 11;
    public static final int styleable104Index2 = 2;
    public static final int styleable120Index6 = 6;
    public static final int styleable120Index60 = 60;
    public static final int styleable13Index1 = 1;
    public static final int styleable26Index20 = 20;
    public static final int styleable44Index1 = 1;
    public static final int styleable68Index1 = 1;
    public static final int styleable104Index3 = 3;
    public static final int styleable120Index7 = 7;
    public static final int styleable120Index61 = 61;
    public static final int styleable26Index21 = 21;
    public static final int styleable68Index2 = 2;
    public static final int styleable73Index0 = 0;
    public static final int styleable104Index4 = 4;
    public static final int styleable120Index8 = 8;
    public static final int styleable120Index62 = 62;
    public static final int styleable26Index22 = 22;
    public static final int styleable45Index0 = 0;
    public static final int styleable68Index3 = 3;
    public static final int styleable73Index1 = 1;
    public static final int styleable104Index5 = 5;
    public static final int styleable120Index9 = 9;
    public static final int styleable120Index63 = 63;
    public static final int styleable26Index23 = 23;
    public static final int styleable45Index1 = 1;
    public static final int styleable68Index4 = 4;
    public static final int styleable104Index6 = 6;
    public static final int styleable120Index10 = 10;
    /**
     * The largest offset in the class. It selects 2130903917, the last element of styleable120.
     * Any index of 65 or more on that array throws ArrayIndexOutOfBoundsException.
     */
    public static final int styleable120Index64 = 64;
    /**
     * The arrays are public static final int[]. final fixes only the reference, so elements remain
     * writable, and a write through any reference is seen by every reader. Reading one of these
     * fields triggers class initialization, which builds all the arrays. Reading an offset
     * constant does not, because its value is compiled into the caller. The values in this array
     * ascend, and the largest value here, 2130904025, fits in int, below 2147483647.
     */
    public static final int[] styleable1 = {
        2130903110, 2130903117, 2130903118, 2130903267, 2130903268, 2130903269, 2130903270, 2130903271,
        2130903272, 2130903310, 2130903340, 2130903341, 2130903368, 2130903464, 2130903471, 2130903477,
        2130903478, 2130903481, 2130903494, 2130903514, 2130903626, 2130903742, 2130903799, 2130903816,
        2130903817, 2130903910, 2130903914, 2130904013, 2130904025
    };
    /**
     * A one-element array, so only offset 0 is valid. 16842931 is also the first element of
     * styleable40 and styleable62.
     */
    public static final int[] styleable2 = {
        16842931
    };
    public static final int[] styleable3 = {
        16843071
    };
    /**
     * An empty array of length 0. Any indexed read throws ArrayIndexOutOfBoundsException, and a
     * loop over it runs zero times.
     */
    public static final int[] styleable4 = {
    };
    public static final int[] styleable5 = {
        2130903110, 2130903117, 2130903225, 2130903464, 2130903914, 2130904025
    };
    public static final int[] styleable6 = {
        2130903394, 2130903500
    };
    public static final int[] styleable7 = {
        16842994, 2130903165, 2130903166, 2130903614, 2130903615, 2130903737, 2130903869, 2130903871
    };
    /**
     * Holds the same six values in the same order as styleable111. The two are separate objects,
     * so a write into one leaves the other unchanged.
     */
    public static final int[] styleable8 = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    public static final int[] styleable9 = {
        16842960, 16843161
    };
    public static final int[] styleable10 = {
        16843161, 16843849, 16843850, 16843851
    };
    public static final int[] styleable11 = {
        16842964, 16843919, 16844096, 2130903368, 2130903395, 2130903604, 2130903605, 2130903902
    };
    public static final int[] styleable12 = {
        2130903896, 2130903897, 2130903899, 2130903900
    };
    public static final int[] styleable13 = {
        2130903602, 2130903603
    };
    public static final int[] styleable14 = {
        16843033, 2130903886, 2130904011, 2130904012
    };
    public static final int[] styleable15 = {
        16843074, 2130904007, 2130904008, 2130904009
    };
    public static final int[] styleable16 = {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    public static final int[] styleable17 = {
        16842804, 2130903104, 2130903105, 2130903106, 2130903107, 2130903108, 2130903349, 2130903350,
        2130903351, 2130903352, 2130903354, 2130903355, 2130903356, 2130903357, 2130903419, 2130903442,
        2130903451, 2130903537, 2130903607, 2130903963, 2130903991
    };
    public static final int[] styleable18 = {
        16842839, 16842926, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046,
        2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903055,
        2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063,
        2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071,
        2130903072, 2130903073, 2130903077, 2130903082, 2130903083, 2130903084, 2130903085, 2130903103,
        2130903141, 2130903158, 2130903159, 2130903160, 2130903161, 2130903162, 2130903167, 2130903168,
        2130903181, 2130903190, 2130903233, 2130903237, 2130903238, 2130903239, 2130903240, 2130903241,
        2130903242, 2130903249, 2130903250, 2130903256, 2130903282, 2130903330, 2130903335, 2130903336,
        2130903342, 2130903344, 2130903360, 2130903361, 2130903364, 2130903365, 2130903367, 2130903477,
        2130903492, 2130903610, 2130903611, 2130903612, 2130903613, 2130903616, 2130903617, 2130903618,
        2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903772, 2130903773,
        2130903774, 2130903798, 2130903800, 2130903821, 2130903823, 2130903824, 2130903825, 2130903845,
        2130903848, 2130903850, 2130903851, 2130903883, 2130903884, 2130903926, 2130903974, 2130903976,
        2130903977, 2130903978, 2130903980, 2130903981, 2130903982, 2130903983, 2130903986, 2130903987,
        2130904027, 2130904028, 2130904029, 2130904030, 2130904062, 2130904072, 2130904073, 2130904074,
        2130904075, 2130904076, 2130904077, 2130904078, 2130904079, 2130904080, 2130904081
    };
    public static final int[] styleable19 = {
        2130903111, 2130903121, 2130903123, 2130903479, 2130903677, 2130903751, 2130904061
    };
    public static final int[] styleable20 = {
        16843065, 2130903469, 2130903495, 2130903706, 2130903861, 2130903863, 2130904037, 2130904040,
        2130904042
    };
    public static final int[] styleable21 = {
        2130903119, 2130903368, 2130903407, 2130903408, 2130903409, 2130903410, 2130903411, 2130903472,
        2130903765, 2130903767, 2130903768
    };
    public static final int[] styleable22 = {
        2130903509
    };
    public static final int[] styleable23 = {
        16843039, 16843840, 2130903119, 2130903130, 2130903131, 2130903132, 2130903133, 2130903134,
        2130903136, 2130903137, 2130903138, 2130903458, 2130903765, 2130903767, 2130903768, 2130903771,
        2130903854, 2130903857
    };
    public static final int[] styleable24 = {
        2130903089
    };
    public static final int[] styleable25 = {
        16843071, 16843072, 2130903171, 2130903172, 2130903173, 2130903175, 2130903176, 2130903177,
        2130903273, 2130903274, 2130903276, 2130903277, 2130903279
    };
    /**
     * 42 elements in ascending order, at positions 0 to 41. A value inserted in sorted position
     * shifts every later element up by one. Every styleable26IndexK at or beyond that slot then
     * has to grow by one, or it reads the wrong identifier.
     */
    public static final int[] styleable26 = {
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903184, 2130903185,
        2130903188, 2130903189, 2130903191, 2130903192, 2130903193, 2130903195, 2130903196, 2130903197,
        2130903198, 2130903199, 2130903200, 2130903201, 2130903206, 2130903207, 2130903208, 2130903210,
        2130903218, 2130903219, 2130903220, 2130903221, 2130903222, 2130903223, 2130903224, 2130903382,
        2130903470, 2130903482, 2130903487, 2130903832, 2130903854, 2130903857, 2130903865, 2130903988,
        2130903992
    };
    public static final int[] styleable27 = {
        2130903183, 2130903202, 2130903203, 2130903204, 2130903852, 2130903872, 2130903874
    };
    public static final int[] styleable28 = {
        2130903496, 2130903498, 2130903499
    };
    public static final int[] styleable29 = {
        2130903214, 2130903217
    };
    public static final int[] styleable30 = {
        2130903215, 2130903669, 2130903853
    };
    public static final int[] styleable31 = {
        2130903229, 2130903230, 2130903280, 2130903397, 2130903398, 2130903399, 2130903400, 2130903401,
        2130903402, 2130903403, 2130903406, 2130903453, 2130903680, 2130903840, 2130903842, 2130903904,
        2130904013, 2130904015, 2130904016, 2130904026
    };
    public static final int[] styleable32 = {
        2130903546, 2130903547
    };
    public static final int[] styleable33 = {
        16843173, 16843551, 2130903090
    };
    public static final int[] styleable34 = {
        16843015, 2130903163, 2130903169, 2130903170
    };
    public static final int[] styleable35 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903093, 2130903125,
        2130903126, 2130903127, 2130903179, 2130903262, 2130903263, 2130903348, 2130903422, 2130903423,
        2130903424, 2130903425, 2130903426, 2130903427, 2130903428, 2130903429, 2130903430, 2130903431,
        2130903432, 2130903433, 2130903434, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440,
        2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555,
        2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563,
        2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571,
        2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579,
        2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587,
        2130903588, 2130903589, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596,
        2130903597, 2130903598, 2130903731, 2130903732, 2130903780, 2130903788, 2130904046, 2130904048,
        2130904063
    };
    public static final int[] styleable36 = {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
        16843071, 16843072, 16843699, 16843700, 16843840, 2130903125, 2130903126, 2130903127, 2130903179,
        2130903259, 2130903262, 2130903263, 2130903422, 2130903423, 2130903424, 2130903425, 2130903426,
        2130903427, 2130903428, 2130903429, 2130903430, 2130903431, 2130903432, 2130903433, 2130903434,
        2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903540, 2130903548, 2130903549,
        2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557,
        2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565,
        2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573,
        2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581,
        2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589,
        2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598,
        2130903601
    };
    public static final int[] styleable37 = {
        2130903265, 2130903792
    };
    public static final int[] styleable38 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130903093, 2130903125, 2130903126, 2130903127, 2130903179, 2130903262, 2130903263, 2130903328,
        2130903348, 2130903422, 2130903423, 2130903424, 2130903425, 2130903426, 2130903427, 2130903428,
        2130903429, 2130903430, 2130903431, 2130903432, 2130903433, 2130903434, 2130903436, 2130903437,
        2130903438, 2130903439, 2130903440, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552,
        2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560,
        2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568,
        2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576,
        2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584,
        2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903591, 2130903592, 2130903593,
        2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903731, 2130903732, 2130903780,
        2130903788, 2130904046, 2130904048
    };
    public static final int[] styleable39 = {
        2130903533, 2130903901
    };
    public static final int[] styleable40 = {
        16842931, 2130903543, 2130903544, 2130903545, 2130903590, 2130903599, 2130903600
    };
    public static final int[] styleable41 = {
        2130903102, 2130903304, 2130903305, 2130903306, 2130903307, 2130903308, 2130903309, 2130903311,
        2130903312
    };
    public static final int[] styleable42 = {
        2130903100, 2130903101, 2130903124, 2130903232, 2130903353, 2130903457, 2130903882, 2130903995
    };
    public static final int[] styleable43 = {
        2130903228, 2130903368, 2130903404, 2130903470, 2130903865, 2130903870
    };
    public static final int[] styleable44 = {
        2130903128, 2130903129
    };
    /**
     * 17 elements in ascending order. Positions 13 and 14 are the ones without a named offset, so
     * an insertion before 13 moves the values that styleable45Index15 and styleable45Index16
     * expect.
     */
    public static final int[] styleable45 = {
        16842766, 2130903119, 2130903120, 2130903140, 2130903368, 2130903382, 2130903412, 2130903413,
        2130903470, 2130903480, 2130903679, 2130903815, 2130903832, 2130903854, 2130903857, 2130903865,
        2130904056
    };
    public static final int[] styleable46 = {
        2130903128
    };
    public static final int[] styleable47 = {
        2130903523, 2130903608
    };
    public static final int[] styleable48 = {
        2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449
    };
    public static final int[] styleable49 = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130903441, 2130903450, 2130903451, 2130903452,
        2130904053
    };
    public static final int[] styleable50 = {
        16843017, 16843264, 2130903454
    };
    public static final int[] styleable51 = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
        16844049, 16844050, 16844051
    };
    public static final int[] styleable52 = {
        16843173, 16844052
    };
    public static final int[] styleable53 = {
        2130903092, 2130903157, 2130903281, 2130903301, 2130903762, 2130903833, 2130903836, 2130903838,
        2130904065
    };
    public static final int[] styleable54 = {
        2130903765, 2130903767, 2130903768, 2130903771
    };
    public static final int[] styleable55 = {
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840, 2130903303, 2130903456, 2130903731, 2130903733, 2130904046, 2130904048
    };
    public static final int[] styleable56 = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130903303, 2130903456, 2130903731, 2130903733, 2130904046, 2130904048, 2130904067,
        2130904068, 2130904069, 2130904070
    };
    public static final int[] styleable57 = {
        2130903303, 2130903348, 2130903456, 2130903531, 2130903733, 2130903780, 2130903782, 2130903783,
        2130903784, 2130903785, 2130903875, 2130904046
    };
    public static final int[] styleable58 = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130903303, 2130903456, 2130903731, 2130903733, 2130904046, 2130904048, 2130904066,
        2130904067, 2130904068, 2130904069
    };
    public static final int[] styleable59 = {
        2130903456, 2130903733, 2130903734, 2130903735, 2130903753, 2130903755, 2130903756, 2130904050,
        2130904051, 2130904052
    };
    public static final int[] styleable60 = {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
        2130903125, 2130903126, 2130903127, 2130903179, 2130903262, 2130903263, 2130903548, 2130903549,
        2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557,
        2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565,
        2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573,
        2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903580, 2130903581, 2130903582,
        2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903591,
        2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903678,
        2130903682, 2130903705, 2130903709
    };
    public static final int[] styleable61 = {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130903341, 2130903343, 2130903700, 2130903864
    };
    public static final int[] styleable62 = {
        16842931, 16842996, 16842997, 16843137
    };
    public static final int[] styleable63 = {
        2130903493, 2130903497
    };
    public static final int[] styleable64 = {
        16843436, 16843437
    };
    public static final int[] styleable65 = {
        2130903112, 2130903113, 2130903114, 2130903115
    };
    public static final int[] styleable66 = {
        2130903646, 2130903647, 2130903648, 2130903649, 2130903650
    };
    public static final int[] styleable67 = {
        16843296
    };
    /**
     * 21 elements in ascending order. Named offsets reach positions 0 to 16, 19 and 20.
     */
    public static final int[] styleable68 = {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903119, 2130903120, 2130903289,
        2130903368, 2130903481, 2130903483, 2130903484, 2130903485, 2130903488, 2130903489, 2130903832,
        2130903854, 2130903857, 2130903906, 2130903907
    };
    public static final int[] styleable69 = {
        2130903182, 2130903852, 2130903874
    };
    public static final int[] styleable70 = {
        16843277, 2130903316, 2130903317, 2130903318, 2130903319, 2130903748, 2130903822, 2130904082,
        2130904083, 2130904084
    };
    public static final int[] styleable71 = {
        16843191, 16843192, 16843193, 16843194, 2130903507, 2130903516, 2130903517, 2130903524,
        2130903525, 2130903529
    };
    public static final int[] styleable72 = {
        16843237, 2130903174, 2130903184, 2130903186, 2130903187, 2130903188, 2130903832, 2130903854,
        2130903857, 2130903898, 2130903906, 2130903907
    };
    /**
     * Same contents as styleable74, but a distinct array. styleable73 == styleable74 is false,
     * while java.util.Arrays.equals on them is true. A write into either one is not seen through
     * the other.
     */
    public static final int[] styleable73 = {
        2130903169, 2130904057
    };
    public static final int[] styleable74 = {
        2130903169, 2130904057
    };
    public static final int[] styleable75 = {
        2130903854, 2130903857
    };
    public static final int[] styleable76 = {
        16843958, 16844159, 2130903607
    };
    public static final int[] styleable77 = {
        16842804, 16844159, 2130903607
    };
    public static final int[] styleable78 = {
        2130903216, 2130903532
    };
    public static final int[] styleable79 = {
        2130903741, 2130903911, 2130904014
    };
    public static final int[] styleable80 = {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    public static final int[] styleable81 = {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
        16843235, 16843236, 16843237, 16843375, 2130903054, 2130903074, 2130903076, 2130903091, 2130903266,
        2130903488, 2130903489, 2130903752, 2130903862, 2130904032
    };
    public static final int[] styleable82 = {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903814, 2130903908
    };
    public static final int[] styleable83 = {
        2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715
    };
    public static final int[] styleable84 = {
        2130903093, 2130903348, 2130903730, 2130903732, 2130903780, 2130904046
    };
    public static final int[] styleable85 = {
        2130903754, 2130903757
    };
    public static final int[] styleable86 = {
        2130903097, 2130903302, 2130903540, 2130903716, 2130903731, 2130903866
    };
    public static final int[] styleable87 = {
        2130903320, 2130903541
    };
    public static final int[] styleable88 = {
        2130903960, 2130903961, 2130903962
    };
    public static final int[] styleable89 = {
        2130903119, 2130903368, 2130903506, 2130903511, 2130903512, 2130903515, 2130903527, 2130903528,
        2130903529, 2130903536, 2130903701
    };
    public static final int[] styleable90 = {
        2130903463, 2130903702
    };
    public static final int[] styleable91 = {
        16842964, 16842973, 16843039, 2130903368, 2130903463, 2130903506, 2130903508, 2130903510,
        2130903511, 2130903512, 2130903513, 2130903516, 2130903517, 2130903518, 2130903519, 2130903520,
        2130903521, 2130903522, 2130903526, 2130903529, 2130903701, 2130903854, 2130903857
    };
    public static final int[] styleable92 = {
        2130903213, 2130903958
    };
    public static final int[] styleable93 = {
        2130903345, 2130903346, 2130903347, 2130903606, 2130903674, 2130903681, 2130903736, 2130903746,
        2130903758, 2130904033, 2130904034, 2130904035
    };
    public static final int[] styleable94 = {
        16843126, 16843465, 2130903761
    };
    public static final int[] styleable95 = {
        2130903895
    };
    public static final int[] styleable96 = {
        16842972, 16843551, 2130903579, 2130903731, 2130904063
    };
    public static final int[] styleable97 = {
        2130903669
    };
    public static final int[] styleable98 = {
        2130903707, 2130904059
    };
    public static final int[] styleable99 = {
        2130903764, 2130903770
    };
    public static final int[] styleable100 = {
        16842948, 16842987, 16842993, 2130903414, 2130903415, 2130903416, 2130903417, 2130903418,
        2130903542, 2130903831, 2130903881, 2130903887
    };
    public static final int[] styleable101 = {
        2130903502
    };
    public static final int[] styleable102 = {
        2130903135
    };
    public static final int[] styleable103 = {
        16842970, 16843039, 16843296, 16843364, 2130903218, 2130903257, 2130903322, 2130903459,
        2130903491, 2130903539, 2130903818, 2130903819, 2130903843, 2130903844, 2130903909, 2130903918,
        2130904064
    };
    /**
     * Ten elements, and offsets styleable104Index0 to styleable104Index9 each exist. Adding an
     * element therefore needs a new offset if callers are to reach it by name.
     */
    public static final int[] styleable104 = {
        2130903284, 2130903285, 2130903286, 2130903287, 2130903288, 2130903290, 2130903291, 2130903292,
        2130903293, 2130903294
    };
    public static final int[] styleable105 = {
        2130903273, 2130903274, 2130903275, 2130903276, 2130903277, 2130903278, 2130903279, 2130903854,
        2130903857, 2130903906, 2130903907
    };
    public static final int[] styleable106 = {
        16842766, 16842788, 16843078, 16843486, 16843487, 2130903461, 2130903462, 2130903534, 2130903535,
        2130903996, 2130903997, 2130903998, 2130903999, 2130904000, 2130904004, 2130904005, 2130904006,
        2130904010, 2130904037, 2130904038, 2130904039, 2130904041
    };
    public static final int[] styleable107 = {
        2130903878, 2130903879, 2130903880
    };
    public static final int[] styleable108 = {
        16843039, 2130903075, 2130903094, 2130903116, 2130903119, 2130903120, 2130903368, 2130903675
    };
    public static final int[] styleable109 = {
        16842930, 16843126, 16843131, 16843362, 2130903799
    };
    public static final int[] styleable110 = {
        16842960, 2130903264
    };
    /**
     * Element for element equal to styleable8, yet a separate object, so changes to one never show
     * in the other.
     */
    public static final int[] styleable111 = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    public static final int[] styleable112 = {
        16843161
    };
    public static final int[] styleable113 = {
        2130903323
    };
    public static final int[] styleable114 = {
        16843044, 16843045, 16843074, 2130903868, 2130903885, 2130903922, 2130903923, 2130903927,
        2130904001, 2130904002, 2130904003, 2130904036, 2130904043, 2130904044
    };
    public static final int[] styleable115 = {
        2130904057
    };
    public static final int[] styleable116 = {
        16842754, 16842994, 16843087
    };
    public static final int[] styleable117 = {
        2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936, 2130903937, 2130903938,
        2130903939, 2130903940, 2130903941, 2130903942, 2130903943, 2130903944, 2130903945, 2130903946,
        2130903947, 2130903948, 2130903949, 2130903950, 2130903951, 2130903952, 2130903953, 2130903955,
        2130903956, 2130903957
    };
    /**
     * 16 elements in ascending order. The named offsets leave positions 11, 13 and 15 uncovered.
     */
    public static final int[] styleable118 = {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130903442, 2130903451, 2130903963, 2130903991
    };
    public static final int[] styleable119 = {
        2130903989
    };
    /**
     * The longest array with named offsets: 65 elements, read by offsets 0 to 64 with 55 and 56
     * left out. Its values ascend, so inserting one ahead of position 64 shifts up to 63 offset
     * constants.
     */
    public static final int[] styleable120 = {
        16842766, 16842906, 16843039, 16843071, 16843088, 2130903146, 2130903147, 2130903148, 2130903149,
        2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903295,
        2130903296, 2130903297, 2130903298, 2130903299, 2130903300, 2130903374, 2130903375, 2130903376,
        2130903377, 2130903378, 2130903379, 2130903386, 2130903387, 2130903388, 2130903389, 2130903390,
        2130903391, 2130903392, 2130903396, 2130903465, 2130903466, 2130903467, 2130903468, 2130903473,
        2130903474, 2130903475, 2130903476, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779,
        2130903789, 2130903790, 2130903791, 2130903811, 2130903812, 2130903813, 2130903854, 2130903857,
        2130903890, 2130903891, 2130903892, 2130903893, 2130903894, 2130903915, 2130903916, 2130903917
    };
    /**
     * Three elements, addressed by styleable121Index0 to styleable121Index2. Together they read
     * 16842804, 2130903380 and 2130903381.
     */
    public static final int[] styleable121 = {
        16842804, 2130903380, 2130903381
    };
    public static final int[] styleable122 = {
        16842927, 16843072, 2130903164, 2130903226, 2130903227, 2130903267, 2130903268, 2130903269,
        2130903270, 2130903271, 2130903272, 2130903626, 2130903627, 2130903676, 2130903701, 2130903739,
        2130903740, 2130903799, 2130903910, 2130903912, 2130903913, 2130904013, 2130904017, 2130904018,
        2130904019, 2130904020, 2130904021, 2130904022, 2130904023, 2130904024
    };
    public static final int[] styleable123 = {
        16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903119
    };
    public static final int[] styleable124 = {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840
    };
    public static final int[] styleable125 = {
        16842960, 2130903109, 2130903260, 2130903261, 2130903363, 2130903541, 2130903728, 2130903780,
        2130903888, 2130904045, 2130904047
    };
    public static final int[] styleable126 = {
        2130903264, 2130903827, 2130903828, 2130903829, 2130903830
    };
    public static final int[] styleable127 = {
        16842752, 16842970, 2130903766, 2130903769, 2130903993
    };
    public static final int[] styleable128 = {
        16842964, 2130903119, 2130903120
    };
    public static final int[] styleable129 = {
        16842948
    };
    /**
     * Three ascending values. Reading index 3 or more throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleable130 = {
        16842960, 16842994, 16842995
    };

}
