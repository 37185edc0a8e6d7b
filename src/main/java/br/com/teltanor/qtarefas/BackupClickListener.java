/*
 * Click handler for the send-backup button of Conta. It calls Conta.checkInternet first, which
 * shows its own offline toast and returns false, so nothing more happens offline. When online with
 * a signed-in user it builds the shared two-button dialog: yes starts the upload through
 * UploadConfirmListener and no only closes the dialog.
 */
package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Send-backup button. It asks for confirmation only when online and account.auth.getCurrentUser()
 * is non-null. Otherwise it shows a toast.
 */
class BackupClickListener implements View.OnClickListener {
    final Conta account;

    BackupClickListener(Conta conta) {
        account = conta;
    }

    @Override
    public void onClick(View v) {
        if (account.checkInternet(account)) {
            if (account.auth.getCurrentUser() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(account);
                builder.setView(R.layout.dialog_box_2bt);
                AlertDialog dialog_2bt = builder.create();
                // show() comes before the view lookups and getWindow, since the dialog's views
                // exist only once it is shown.
                dialog_2bt.show();
                dialog_2bt.getWindow().setBackgroundDrawableResource(R.drawable.fd_dialog_transp);
                TextView title = dialog_2bt.findViewById(R.id.dialog_titulo);
                TextView text = dialog_2bt.findViewById(R.id.dialog_msg);
                Button button_close = dialog_2bt.findViewById(R.id.dialog_bt_nao);
                Button button_ok = dialog_2bt.findViewById(R.id.box_seleciona_bt_excluir);
                title.setText(R.string.dialog_titulo_atencao);
                text.setText(R.string.dialog_msg_efetuarBkp);
                button_close.setText(R.string.nao);
                button_ok.setText(R.string.sim);
                button_ok.setOnClickListener(new UploadConfirmListener(this, dialog_2bt));
                button_close.setOnClickListener(new UploadCancelListener(this, dialog_2bt));
                // Returning here skips the sign-in toast below, which is reached only when online
                // with no current user.
                return;
            }
            Toast.makeText(account, account.getString(R.string.msg_entar_conta), Toast.LENGTH_LONG).show();
        }
    }
}
