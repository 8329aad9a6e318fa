/*
 * Builds and shows an alert asking the user to rate the app, built anew on each show() call. Its
 * Rate button opens the app's store page through a view intent whose address is built from the
 * package name at click time. An Exit button that finishes the activity is added only when
 * exitButton is true; otherwise Rate is the only button.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks the user to rate the app. With exitButton, its second choice finishes the activity.
 */
public class RateDialog {
    public final Activity activity;
    public final boolean exitButton;

    public RateDialog(Activity activity, boolean exitButton) {
        this.activity = activity;
        this.exitButton = exitButton;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage("Enjoying the app? Rate it on the store.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The store's web page, which the drawer's Rate item falls back to.
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                        // NO_HISTORY keeps the opened page off the back stack once the user leaves
                        // it. NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own on
                        // each tap.
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        activity.startActivity(goToMarket);
                    }
                });
        if (exitButton) {
            builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    activity.finish();
                }
            });
        }
        // Built before showing so the optional Exit button can be added conditionally.
        builder.show();
    }
}
