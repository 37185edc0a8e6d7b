/*
 * Runs on the rating dialog's click: it dismisses the dialog, sets the rated flag through
 * AppPreferences, and only then starts the store intent.
 */
package br.com.teltanor.qtarefas;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * The rating dialog's "now" button. It closes the dialog, records the rating with markRated, so
 * the prompt does not return, and opens the app's store page.
 */
class RateNowListener implements View.OnClickListener{

    final MainActivity activity;
    final AlertDialog dialog;

    RateNowListener(MainActivity activity, AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        new AppPreferences(activity).markRated();
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
