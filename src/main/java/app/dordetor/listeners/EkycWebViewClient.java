/*
 * Drives a WebView for one of two host activities, chosen by kind: 0 means a BehalfEKYC host and
 * other values an EKYCActivity host. Page loads, load errors and link navigation each branch on
 * kind. Finished pages may start a background task, errors appear as a toast or an alert, and each
 * navigation is loaded in the same WebView.
 */
package app.dordetor.listeners;

import android.app.AlertDialog;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.dordalix.farmer23_24.dordetor.appActivities.BehalfEKYC;
import com.dordalix.farmer23_24.dordetor.appActivities.EKYCActivity;
import com.esri.arcgisruntime.internal.m.s_2;
import androidx.appcompat.app.AppCompatActivity;

public final class EkycWebViewClient extends WebViewClient {
    /**
     * Must match the host's type, because the casts below throw ClassCastException when kind 0 is
     * paired with anything but BehalfEKYC, or another kind with anything but EKYCActivity.
     */
    public final int kind;
    public final AppCompatActivity host;

    public EkycWebViewClient(AppCompatActivity host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        switch (this.kind) {
            case 0:
            {
                // A new SyncTask is started each time a page finishes loading.
                BehalfEKYC activity = (BehalfEKYC)this.host;
                (new SyncTask(activity)).execute(new String[0]);
                break;
            }

            default:
            {
                EKYCActivity activity = (EKYCActivity)this.host;
                // The upload task starts only while lastUrl is empty; when it is non-empty,
                // finished pages are only logged.
                if (activity.lastUrl.isEmpty()) {
                    (new UploadTask(activity)).execute(new String[0]);
                }

                Log.d("onPageFinished", "onPageFinished URL >> " + str);
            }
        }

    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError webResourceError) {
        switch (this.kind) {
            case 0:
            {
                String errorText = String.valueOf(webResourceError.getDescription());
                Toast.makeText((BehalfEKYC)this.host, errorText, Toast.LENGTH_SHORT).show();
                break;
            }

            default:
            {
                new AlertDialog.Builder((EKYCActivity)this.host).setTitle("Error!")
                        .setMessage("\n" + webResourceError.getDescription() + "\nTry after sometimes.")
                        .setCancelable(false).setPositiveButton("OK", new s_2(2, this)).show();
            }
        }

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Unlike the other methods, this switch tests for 1, so only kind 1 cancels; kind 0 and
        // every value other than 1 fall to the default WebViewClient handling.
        switch (this.kind) {
            case 1:
            {
                Log.d("onReceivedSslError", "URL: " + error.getUrl() + "\nerror: " + error + "\nSSL Certificate: " + error.getCertificate());
                if (handler != null) {
                    // Pages with an invalid certificate are not loaded
                    handler.cancel();
                } else {
                    // Without a handler there is nothing to cancel, so the default handling is
                    // invoked with null.
                    super.onReceivedSslError(view, null, error);
                }
                break;
            }

            default:
            {
                super.onReceivedSslError(view, handler, error);
            }
        }

    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.kind) {
            case 0:
            {
                webView.loadUrl(str);
                break;
            }

            default:
            {
                ((EKYCActivity)this.host).progressDialog.show();
                webView.loadUrl(str);
                Log.d("shouldOverrideUrlLoad", "shouldOverrideUrlLoading: URL >> " + str);
            }
        }

        // Returning true after loadUrl keeps every link inside this WebView instead of handing it
        // to another app.
        return true;
    }
}
