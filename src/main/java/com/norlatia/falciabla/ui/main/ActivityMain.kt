/*
 * Hosts the app's main screen. setupViews connects the bottom navigation and toolbar to the
 * NavController, starts the Mobile Ads SDK, and shows a welcome dialog until the user confirms it;
 * confirming writes a flag to the injected preferences. The activity listens to its own
 * NavController, so each destination change resets toolbar and bottom-bar visibility, the up arrow
 * and the view model's loading flag from three fixed id lists. onResume sets the product button's
 * click handler and consumes any pending deep link held on the App instance.
 */
package com.norlatia.falciabla.ui.main

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController

import app.ads.AdInitListener
import app.ui.main.MainActivityBase
import app.databinding.MainActivityBinding
import app.base.session.DialogConfirmAction
import app.base.session.UserPreferences
import app.base.ViewClickListener

import com.afollestad.materialdialogs.MaterialDialog
import com.norlatia.falciabla.App
import com.norlatia.falciabla.R
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KClass

class ActivityMain :
    MainActivityBase<MainActivityBinding, ActivityMainViewModel>(),
    NavController.OnDestinationChangedListener {

    /**
     * setupViews reads store and firstMessageKey from this, and the dialog callback writes to the
     * same key, so both touch one stored Boolean.
     */
    @Inject
    lateinit var falastroPreference: UserPreferences

    /**
     * Lazy, so the instance returned by createViewModel is the same one bound to the layout and
     * updated on navigation.
     */
    private val viewModel: ActivityMainViewModel by lazy { ViewModelProvider(this).get(ActivityMainViewModel::class.java) }
    override fun getLayoutResId() = R.layout.activity_main
    override fun createViewModel() = viewModel
    val navController: NavController by lazy { findNavController(R.id.fragmentContainer) }
    private val navHostFragment by lazy { supportFragmentManager.findFragmentById(R.id.fragmentContainer) }
    
    private val toolbarHiddenIds = listOf(R.id.fragmentFortuneShare)
    /**
     * Top-level tabs: only these destinations show the bottom bar, and only these hide the up
     * arrow.
     */
    private val bottomNavIds = listOf(R.id.fragmentHome, R.id.fragmentProduct, R.id.fragmentHistory, R.id.fragmentProfile)
    /**
     * Only these destinations set the view model's loading flag to true.
     */
    private val backPressEnabledIds = listOf(R.id.fragmentSendFortune, R.id.fragmentFortuneDetail)

    override fun setupViews() {
        val reference = WeakReference(this)
        val testDeviceIds = listOf("B3EEABB8EE11C2BE770B684D95219ECB", "339F6E7CCA009EE534B39AB1F2B7BDFF")
        val requestConfiguration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        // reference.get() runs at once while the activity is alive, so the SDK receives a non-null
        // context.
        MobileAds.initialize(reference.get(), AdInitListener(requestConfiguration))
        
        binding.viewModel = viewModel
        binding.bottomNavigation.setupWithNavController(navController)
        setSupportActionBar(binding.layoutToolbar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        navController.addOnDestinationChangedListener(this)
        // With a reselected listener set, a tap on the current tab goes to this no-op object, so
        // reselecting a tab does not navigate again.
        binding.bottomNavigation.setOnNavigationItemReselectedListener(NavItemReselectListener)

        // Typed read of the stored flag, falling back to false
        val preference = falastroPreference
        val storage = preference.store
        val key = preference.firstMessageKey
        val defaultValue: Boolean? = false
        val valueType: KClass<*> = Boolean::class
        // valueType is Boolean::class, so the Boolean branch runs: "false".toBoolean() gives the
        // default false, and storage.getBoolean returns the stored flag or false.
        val storedValue: Any? = when (valueType) {
            String::class -> storage.getString(key, defaultValue?.toString() ?: "")
            Int::class -> storage.getInt(key, defaultValue?.toString()?.toInt() ?: 0)
            Long::class -> storage.getLong(key, defaultValue?.toString()?.toLong() ?: 0L)
            Float::class -> storage.getFloat(key, defaultValue?.toString()?.toFloat() ?: 0f)
            Boolean::class -> storage.getBoolean(key, defaultValue?.toString()?.toBoolean() ?: false)
            Set::class -> storage.getStringSet(key, sortedSetOf<String>())
            else -> ""
        }
        // The cast holds because the chosen branch returns a Boolean.
        val isAlertSeen = storedValue as Boolean
        if (!isAlertSeen) {
            MaterialDialog(this).show {
                message(R.string.welcomeAppMessage)
                cancelable(true)
                // Only the positive button stores true. Cancelling leaves the flag false, so the
                // dialog appears again on the next setupViews.
                positiveButton(R.string.ok, click = DialogConfirmAction(R.string.welcomeAppMessage, true) {
                    falastroPreference.store.put(falastroPreference.firstMessageKey, true)
                })
            }
        }
        
        Firebase.analytics.logEvent("deneme") {
            param("aa", "bb")
        }
    }
    
    override fun onViewClick(id: Int, view: View) {
        when(id) {
            // Popping the current entry first means a tap while already on products replaces that
            // entry instead of stacking a second one.
            binding.layoutToolbar.btnProduct.id -> {
                navController.popBackStack()
                navController.navigate(R.id.fragmentProduct, null, null)
            }
        }
    }

    /**
     * An AppBarConfiguration built from the graph treats only the graph's start destination as
     * top-level.
     */
    override fun onSupportNavigateUp(): Boolean =
        NavigationUI.navigateUp(navController, AppBarConfiguration(navController.graph))

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
        // Example: on fragmentProduct the toolbar and bottom bar show, the up arrow is hidden, and
        // loading becomes false.
        binding.layoutToolbar.root.visibility = if (controller.currentDestination?.id !in toolbarHiddenIds) View.VISIBLE else View.GONE
        binding.bottomNavigation.visibility = if (controller.currentDestination?.id !in bottomNavIds) View.GONE else View.VISIBLE
        supportActionBar?.setDisplayHomeAsUpEnabled(controller.currentDestination?.id !in bottomNavIds)
        supportActionBar?.setDisplayShowHomeEnabled(controller.currentDestination?.id !in bottomNavIds)
        
        viewModel.loading.set(controller.currentDestination?.id in backPressEnabledIds)
    }

    object NavItemReselectListener : BottomNavigationView.OnNavigationItemReselectedListener {
        override fun onNavigationItemReselected(it: MenuItem) = Unit
    }
    
    override fun onResume() {
        binding.layoutToolbar.btnProduct?.let { view ->
            view.setOnClickListener(ViewClickListener(this, view))
        }
        super.onResume()
        
        val app = application as? App
        app?.also {
            val deepLink = it.intentExtra
            println(deepLink)
            // TextUtils.isEmpty treats both null and "" as empty, so no navigation happens without
            // a link.
            if(!TextUtils.isEmpty(it.intentExtra)) {
                val deepLinkUri = Uri.parse(it.intentExtra)
                // Cleared before navigating so that a later onResume does not replay the same deep
                // link.
                it.intentExtra = null
                navController.navigate(deepLinkUri)
            }
        }
    }
}
