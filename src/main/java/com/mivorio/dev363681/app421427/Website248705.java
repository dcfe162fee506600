package com.mivorio.dev363681.app421427;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

/**
 * Activity showing one WebView. Its first page comes from the NAVIGATION_PAGE extra, else from
 * saved state, else from the Website248705_webview_content string.
 */
public class Website248705 extends SherlockActivity
{
    /********************************************************************************************************************
	 * Activity State
	 *******************************************************************************************************************/

    // Nav style; stays -1 until one is set, in which case onCreate falls back to the default
    int navStyle = -1;
    private int unusedStyle = -1;
    boolean unusedFlag = false;
    WebView webView;
    boolean progressOnMenu = false, geolocationEnabled = false;
    private boolean zoomEnabled = true;

    private MenuItem refreshItem;

    private static IconFactory iconLoader = new IconFactory();

    // Invokes a no-argument WebView method by name through reflection, ignoring any failure
    private void invokeWebViewMethod(String name)
    {
        if (webView != null)
        {
            try
            {
                // getMethod finds public methods only, so if the running platform's WebView lacks
                // the named method the call does nothing.
                WebView.class.getMethod(name).invoke(webView);
            }
            catch (NoSuchMethodException e)
            {
            }
            catch (IllegalAccessException e)
            {
            }
            catch (InvocationTargetException e)
            {
            }
        }
    }

    /**
     * Does nothing until onCreateOptionsMenu has stored refreshItem, which is why that method
     * re-applies progressOnMenu.
     */
    protected final void showProgress()
    {
        if (refreshItem != null)
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }

    protected final void hideProgress()
    {
        if (refreshItem != null)
            refreshItem.setActionView(null);
    }

    /**
     * Back presses reach here only when onKeyDown did not consume them, that is once the WebView
     * has no history left.
     */
    @Override public void onBackPressed()
    {
        // The helper is told before super, which may finish the activity.
        ActivityLifecycleHelper.onActivityBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website248705);


        if(navStyle == -1) {
            // No nav style was set, so use the default one
            navStyle = ActionBarHelper.getDefaultNavStyle(this);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            ActionBarHelper.setHomeButton(actionBar, false, iconLoader.loadIcon(this, "button_grid"));
            ActionBarHelper.applyNavStyle(this, actionBar, navStyle);
        }


        // Must run before onResume and onPause call CookieSyncManager.getInstance(), which throws
        // IllegalStateException if no instance was created.
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);


        // Both clients are set before any page is loaded below, so the first load already goes
        // through them.
        webView.setWebChromeClient(new Website248705ChromeClient(this, (byte) 0));
        if (geolocationEnabled)
            webView.getSettings().setGeolocationEnabled(true);


        webView.setWebViewClient(new Website248705WebClient(this, (byte) 0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // For a package named com.example.app this gives "/data/data/com.example.app/databases/".
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);

        // FROYO, API level 8, is the first level with setPluginState.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
        {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        // Allow for zooming if the specs tell us to do so
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new Website248705DownloadHandler(this));


        // Precedence is a non-empty page extra, then saved WebView state, then the default URL. A
        // present extra wins even when state was saved, so the restored history is dropped.
        String pageName = "";

        // If there is a page name in the intent then use it instead
        final Intent intent = this.getIntent();
        if (intent != null)
            pageName = intent.getStringExtra("com.mivorio.dev363681.app421427.NAVIGATION_PAGE");

        if (pageName != null && !pageName.equals(""))
        {
            // Able to load pages that accept parameters as well
            webView.loadUrl("file:///android_asset/Website248705" + pageName);
        }
        else if (savedInstanceState != null)
        {
            webView.restoreState(savedInstanceState);
        }
        else
        {
            webView.loadUrl(getString(R.string.Website248705_webview_content));
        }


        ActivityLifecycleHelper.setupContentLayout(this, (LinearLayout)findViewById(R.id.contentLayout), LayoutMode.NONE);

        // Start the Analytics tracker
        AnalyticsTracker.start(this);
    }

    /**
     * Id 0 is built by DialogFactory. Every other id gets the default handling.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;

        switch(id) {
            case 0:
                dialog = DialogFactory.createDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
        }

        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.inflateCommonMenu(inflater, menu);

        // Null if the inflated menus hold no refresh item; showProgress and hideProgress check for
        // that.
        refreshItem = menu.findItem(R.id.refresh);

        // Show the progress indicator on the refresh item if required
        if (progressOnMenu)
            showProgress();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        ActivityLifecycleHelper.onActivityDestroy(this);
        super.onDestroy();
    }

    /**
     * Back walks the WebView history first and is consumed while any remains. webView must already
     * be set by onCreate.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Check if this key event was the back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
        {
            webView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns false only when neither ActionBarHelper nor super handles the item. Refresh is
     * always reported handled, even with no WebView.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean bHandled = true;
        
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null)
                    webView.reload();
                break;
            default:
                // Let the action bar helper handle the item first
                if (!(ActionBarHelper.handleOptionsItem(this, item))) {
                    if (!(super.onOptionsItemSelected(item))) {
                        // Neither handled it, so pass it on
                        bHandled = false;
                    }
                }
        }

        return bHandled;
    }

    /**
     * The helper goes first, then super, then the WebView is paused and cookie syncing stops.
     * onResume runs the same steps in reverse.
     */
    @Override
    protected void onPause() {
        ActivityLifecycleHelper.onActivityPause(this);
        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();

    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        ActivityLifecycleHelper.onActivityResume(this);
    }

    /**
     * The base state and the WebView's state go into the bundle. onCreate restores the WebView's
     * when no page extra is given.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        ActivityLifecycleHelper.onActivityStart(this);

        // Re-applied on every start, using the style fixed in onCreate.
        ActionBarHelper.updateNavStyle(getSupportActionBar(), navStyle);
    }

    @Override
    protected void onStop() {
        super.onStop();

        ActivityLifecycleHelper.onActivityStop(this);
    }
}
