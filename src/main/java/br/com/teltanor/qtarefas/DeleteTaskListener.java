package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Second step of a long press: it closes the color dialog and asks for delete confirmation.
 * ConfirmDeleteListener reads position through owner.
 */
class DeleteTaskListener implements View.OnClickListener{

    final TaskLongClickListener owner;
    final AlertDialog dialog;
    final int position;

    DeleteTaskListener(TaskLongClickListener owner, AlertDialog dialog, int position){
        this.owner = owner;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //Fecha o dialog de selecionar a cor
        dialog.dismiss();
        //Constroi o dialog para deletar a tarefa
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner.activity);
        dialogBuilder.setView(R.layout.dialog_box_2bt);
        AlertDialog dialogDelete = dialogBuilder.create();
        // Show first: the views looked up below exist only once the dialog has been shown.
        dialogDelete.show();
        dialogDelete.getWindow().setBackgroundDrawableResource(R.drawable.fd_dialog_transp);
        //Identifica os componentes da interface
        TextView dialogTitulo = dialogDelete.findViewById(R.id.dialog_titulo);
        TextView dialogMensagem = dialogDelete.findViewById(R.id.dialog_msg);
        Button dialogBtNao = dialogDelete.findViewById(R.id.dialog_bt_nao);
        // "Yes" is the box_seleciona_bt_excluir button in dialog_box_2bt, the same id as the
        // rating dialog's "now" button.
        Button dialogBtSim = dialogDelete.findViewById(R.id.box_seleciona_bt_excluir);
        //Define os textos
        dialogTitulo.setText(R.string.titulo_excluir_tarefa);
        dialogMensagem.setText(R.string.dialog_msg_excluir_tarefa);
        dialogBtNao.setText(R.string.nao);
        dialogBtSim.setText(R.string.sim);
        //Funcionalidades do botao
        dialogBtSim.setOnClickListener(new ConfirmDeleteListener(this, dialogDelete));
        dialogBtNao.setOnClickListener(new CancelDeleteListener(this, dialogDelete));
    }
}
