/*
 * Parses a JSON array text once, then lets a for-each loop walk it by position, casting each
 * element to T unchecked; the iterator is read-only.
 */
package com.welririx.notes.data.source.json;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonList<T> extends JSONArray implements Iterable<T> {

  public JsonList(String json) throws JSONException {
    super(json);
  }

  @Override
  public Iterator<T> iterator() {
    return new Iterator<T>() {
      private int index = 0;

      @Override
      public boolean hasNext() {
        return index < length();
      }

      @SuppressWarnings("unchecked")
      @Override
      public T next() {
        T t;
        try {
          // Under erasure the cast checks nothing here, so a wrong element type fails with
          // ClassCastException at the caller.
          t = (T) get(index);
        } catch (JSONException e) {
          // rethrow always throws; the outer throw only tells the compiler t is assigned below.
          throw rethrow(e);
        }
        index++;
        return t;
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

      // Rethrows a checked exception unchanged, without wrapping or declaring it.
      @SuppressWarnings("unchecked")
      private <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
      }
    };
  }
}
