/*
 * Shows one WebView with either a page from the Website248709 asset folder, named by an intent
 * extra, or a default URL from a string resource. onCreate sets up the action bar and configures
 * the WebView: JavaScript, database and DOM storage, plugins from API 8, and zoom. It also
 * installs this screen's own chrome, page and download clients. The lifecycle callbacks report to
 * ActivityLifecycleHelper, start and stop cookie syncing and the WebView with the activity, and
 * save WebView history so it can be restored. The refresh menu item reloads the page and, through
 * showProgress and hideProgress, also serves as a loading spinner; progressVisible holds that
 * state until the menu exists.
 */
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

public class Website248709 extends SherlockActivity {

    private static IconFactory iconFactory = new IconFactory();

    
WebView webView;

    /**
     * -1 means no style has been chosen yet; onCreate replaces it with ActionBarHelper's default,
     * and onStart applies the stored value again each time the activity starts.
     */
    int actionBarStyle = -1;
    private int unusedStyle = -1;

    
    boolean unusedFlag = false;
    /**
     * onCreateOptionsMenu reads this, so a spinner requested before the menu exists still appears
     * once refreshItem is found; the field is package-visible, so other code in the package can
     * set it.
     */
    boolean progressVisible = false;
    /**
     * Null until onCreateOptionsMenu runs, and still null if the menu has no refresh item, so
     * showProgress and hideProgress check it before use.
     */
    private MenuItem refreshItem;
    boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;
    
    // Calls a no-argument WebView method by name, if it exists
    private void invokeWebViewMethod(final String methodName)
    {
        if(webView != null)
        {
            try {
                // getMethod finds only public methods, and all three exceptions are swallowed, so
                // a missing method, an access failure or an error inside the call leaves the
                // WebView's state unchanged without any sign.
                WebView.class.getMethod(methodName).invoke(webView);
            } catch(NoSuchMethodException ex) {
                // ignored
            } catch(IllegalAccessException ex) {
                // ignored
            } catch(InvocationTargetException ex) {
                // ignored
            }
        }
    }    
    
    protected final void showProgress()
    {
        if(refreshItem != null)
        {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);  
        }        
    }
    
    protected final void hideProgress()
    {
        if(refreshItem != null)
        {
            // A null action view brings back the normal refresh icon in place of the spinner that
            // showProgress put there.
            refreshItem.setActionView(null);  
        }        
    }    

    @Override
    public void onBackPressed() {
        ActivityLifecycleHelper.onActivityBackPressed(this);
        super.onBackPressed();
    }


    /** Called when the activity is first created. */
@Override
public void onCreate (Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    setContentView(R.layout.website248709);
    
    // Read ActionBar Style
    if(actionBarStyle == -1)
    {
        actionBarStyle = ActionBarHelper.getDefaultNavStyle(this);
    }

    final ActionBar ab = getSupportActionBar();
    if(ab != null)
    {
        ActionBarHelper.setHomeButton(ab, false, iconFactory.loadIcon(this, "button_grid"));
        ActionBarHelper.applyNavStyle(this, ab, actionBarStyle);
    }
        
    // This must run before onPause and onResume call CookieSyncManager.getInstance, which throws
    // IllegalStateException if createInstance was never called.
    CookieSyncManager.createInstance(this);
        
webView = (WebView) findViewById(R.id.webView1);
// WebView chromeClient Selection
webView.setWebChromeClient(new Website248709ChromeClient(this, (byte) 0));
    if(geolocationEnabled)
    {
        webView.getSettings().setGeolocationEnabled(true);
    }

// WebView webViewClient Selection
    {
        webView.setWebViewClient(new Website248709WebViewClient(this, (byte) 0));      
    }

    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
// WebView lightTouchEnabled Selection
    webView.getSettings().setLightTouchEnabled(true);
// Set webView Database
    webView.getSettings().setDatabaseEnabled(true);
    // Example: for the package a.b the path is "/data/data/a.b/databases/".
    webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
// Set webView dom storage
    webView.getSettings().setDomStorageEnabled(true);
// Set webView plugins
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
    {
        // setPluginState exists only from API level 8, FROYO.
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    }
// zoom Selection
    webView.getSettings().setBuiltInZoomControls(zoomEnabled);
    webView.getSettings().setSupportZoom(zoomEnabled);
    webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
    webView.getSettings().setUseWideViewPort(zoomEnabled);  
    
// Daownload Listener
    webView.setDownloadListener(new Website248709DownloadListener(this));
        
// read url link for current page
 String url = "";
 final Intent intent = getIntent();
 if(intent != null)
 {
    // getStringExtra returns null when the extra is absent, so url may be null as well as empty
    // after this.
    url = intent.getStringExtra("com.mivorio.dev363681.app421427.NAVIGATION_PAGE");
 }
 // If link not empty load page
 if (url != null && !url.equals(""))
 {
        webView.loadUrl("file:///android_asset/Website248709" + url);
  }	// otherwise display default content
  else 
  {
      // A non-empty extra takes precedence, so saved history is restored only when the activity
      // was started without one.
      if(savedInstanceState != null)
      {
          webView.restoreState(savedInstanceState);
      }
      else
      {
          webView.loadUrl(getString(R.string.Website248709_webview_content));
      }
  }
    
    ActivityLifecycleHelper.setupContentLayout(this, (LinearLayout)findViewById(R.id.contentLayout), LayoutMode.NONE);
    AnalyticsTracker.start(this);
}

@Override
protected Dialog onCreateDialog(final int id) {
	Dialog dialog;
	switch (id)
	{
	case 0:
		// Dialog id 0 is built by DialogFactory; every other id goes to the superclass.
		dialog = DialogFactory.createDialog(this);
		break;
	default:
		dialog = super.onCreateDialog(id);
	}
	return dialog;
}


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater inflater = getSupportMenuInflater();

        inflater.inflate(R.menu.webview_options_menu, menu);
        
        ActionBarHelper.inflateCommonMenu(inflater, menu);
    
        // Refresh item, also used to show progress
        refreshItem = menu.findItem(R.id.refresh);  
        // Spinner state set before the menu was built is applied now that refreshItem exists.
        if(progressVisible)
        {
            showProgress();
        }        
        
        return super.onCreateOptionsMenu(menu);
    }


@Override
protected void onDestroy() {
    ActivityLifecycleHelper.onActivityDestroy(this);
	super.onDestroy();
	
}


// Back key navigates back in the WebView history when possible
@Override
   public boolean onKeyDown(final int keyCode, final KeyEvent event) {
	// Starts true, so Back that was used for WebView history counts as consumed and does not close
	// the activity.
	boolean handled = true;
	
    // Example: after following two links, Back steps back through two pages, and only the third
    // press falls through to the default Back handling.
    if(keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack())  
    {
        webView.goBack();  
    }
    else
    {
    	handled = super.onKeyDown(keyCode, event);
    }
    
    return handled;
}

@Override
public boolean onOptionsItemSelected(final MenuItem item) {
    boolean result = true;
    
    switch(item.getItemId()) {
		case R.id.refresh: {
		    if(webView != null)
		    {
		        webView.reload();
		    }
		}
		break;		    
		default: {
	        // ActionBarHelper gets the first chance at any other item; super decides the result
	        // only if the helper returns false.
	        if(!ActionBarHelper.handleOptionsItem(this, item))
	        {
	            result = super.onOptionsItemSelected(item);
	        }
		}  
		break;
	}
        
    return result;
}


@Override
protected void onPause()
{
    // The pause order is helper, super, WebView, cookie sync; onResume runs the same steps in
    // reverse.
    ActivityLifecycleHelper.onActivityPause(this);
	
	super.onPause();
	
	invokeWebViewMethod("onPause");

	CookieSyncManager.getInstance().stopSync();
}

@Override
protected void onPrepareDialog(final int id, final Dialog dialog) {
	super.onPrepareDialog(id, dialog);
}

@Override
protected void onResume()
{		
	super.onResume();
		
    invokeWebViewMethod("onResume");
	
	CookieSyncManager.getInstance().startSync();
	
	ActivityLifecycleHelper.onActivityResume(this);
}

@Override
protected void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stores the WebView history in the same bundle that onCreate later passes to restoreState.
    webView.saveState(outState);
}

@Override
protected void onStart() {
	super.onStart();
   	ActivityLifecycleHelper.onActivityStart(this);
	ActionBarHelper.updateNavStyle(getSupportActionBar(), actionBarStyle);
}

@Override
protected void onStop() {
	super.onStop();
   	ActivityLifecycleHelper.onActivityStop(this);
}
}
