package br.com.teltanor.qtarefas;

import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Three cases. Below API 21 (Lollipop) it shows only an incompatibility notice. When
 * activity.auth.getCurrentUser() returns non-null it opens Conta. Otherwise it opens Login only if
 * checkInternet passes, and checkInternet itself shows the no-connection toast.
 */
class AccountClickListener implements View.OnClickListener{

    final MainActivity activity;

    AccountClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            //Constroi o dialog para versao inferior a Lollipop
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            dialogBuilder.setView(R.layout.dialog_box_1bt);
            AlertDialog dialog = dialogBuilder.create();
            // Show first: the layout's views are looked up on the dialog below.
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.fd_dialog_transp);
            //Identifica os componentes da interface
            TextView dialogTitulo = dialog.findViewById(R.id.dialog_titulo);
            TextView dialogMensagem = dialog.findViewById(R.id.dialog_msg);
            Button dialogBtExcluir = dialog.findViewById(R.id.box_seleciona_bt_excluir);
            //Define os textos
            dialogTitulo.setText(R.string.dialog_titulo_incompativel);
            dialogMensagem.setText(R.string.dialog_msg_incompativel);
            dialogBtExcluir.setText(R.string.bt_ok);

            //Funcionalidades do botao
            dialogBtExcluir.setOnClickListener(new DismissDialogListener(this, dialog));
        }else if (activity.auth.getCurrentUser() != null){
            Intent conta = new Intent(activity, Conta.class);
            activity.startActivity(conta);
        }else{
            if(activity.checkInternet(activity)){
                Intent login = new Intent(activity, Login.class);
                activity.startActivity(login);
            }
            activity.fabMenu.close(true);
        }
        //Fecha o menu
        activity.fabMenu.close(false);
    }
}
