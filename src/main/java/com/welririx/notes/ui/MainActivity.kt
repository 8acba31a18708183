/*
 * Sets up the main screen by applying the main theme, starting the mobile ads SDK with a
 * test-device request configuration and inflating the layout. It then ties settings to the
 * activity-scoped ConfigViewModel. The theme preference flow drives AppCompat night mode, and each
 * LiveData value is forwarded to one of the model's setters.
 */
package com.welririx.notes.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.welririx.notes.R
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

class MainActivity : BaseNotesActivity() {

    private val viewModel: ConfigViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView below so the inflated layout resolves its attributes from
        // this theme.
        setTheme(R.style.Theme_MainTheme)

        MobileAds.initialize(this)
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(
            listOf("E6A431A205E557E7E60E243179356A9B")
        ).build()
        // The configuration only affects ad requests made after this call, so it is applied right
        // after initialization.
        MobileAds.setRequestConfiguration(configuration)

        // Applies the stored night mode each time the theme preference emits
        lifecycleScope.launchWhenCreated {
            // The stored int goes straight to setDefaultNightMode, so it has to be one of the
            // AppCompatDelegate MODE_NIGHT_* constants.
            viewModel.getPreferences().theme.collect { position: Int ->
                AppCompatDelegate.setDefaultNightMode(position)
                viewModel.setSelectedPosition(position)
            }
        }
        setContentView(R.layout.activity_main)

        // These observers are bound to the activity lifecycle, and each passes the emitted value
        // to the setter named in its lambda.
        viewModel.themeLive.observe(this) { viewModel.setSelectedPosition(it) }
        viewModel.viewTypeLive.observe(this) { viewModel.setViewType(it) }
        viewModel.cardTypeLive.observe(this) { viewModel.setCardType(it) }
        viewModel.cornerLive.observe(this) { viewModel.setNoteLimit(it) }
        viewModel.showDateLive.observe(this) { viewModel.setShowLabels(it) }
        viewModel.showThumbnailLive.observe(this) { viewModel.setShowDates(it) }
        viewModel.maxLinesLive.observe(this) { viewModel.setColumnCount(it) }
        viewModel.maxItemsLive.observe(this) { viewModel.setListColumnCount(it) }
    }
}
