/*
 * A long press on a task opens a dialog with four color buttons and a delete button. Each button
 * gets a listener holding this listener, the dialog and the pressed position. The color buttons
 * pass codes 1 red, 2 yellow, 3 green and 4 white to updateTaskColor. Delete opens a second
 * confirmation dialog. The position is fixed at press time and later indexes activity.tasks.
 */
package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

class TaskLongClickListener implements AdapterView.OnItemLongClickListener{

    final MainActivity activity;

    TaskLongClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        //Fecha o menu flutuante
        activity.fabMenu.close(true);

        //Constroi o dialog para setar a cor da tarefa ou excluir
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setView(R.layout.dialog_box_seleciona_cor);
        AlertDialog dialogColor = dialogBuilder.create();
        // The views of a dialog built with setView(layout) exist only once it is shown, so the
        // findViewById calls below must come after show().
        dialogColor.show();
        dialogColor.getWindow().setBackgroundDrawableResource(R.drawable.fd_dialog_transp);
        //Identifica os componentes na interface
        Button dialogBtExcluir = dialogColor.findViewById(R.id.box_seleciona_bt_excluir);
        Button dialogBtVermelho = dialogColor.findViewById(R.id.box_seleciona_bt_vermelho);
        Button dialogBtAmarelo = dialogColor.findViewById(R.id.box_seleciona_bt_amarelo);
        Button dialogBtVerde = dialogColor.findViewById(R.id.box_seleciona_bt_verde);
        Button dialogBtBranco = dialogColor.findViewById(R.id.box_seleciona_bt_branco);
        //Define os textos
        dialogBtExcluir.setText(R.string.bt_excluir);

        //Define as funcionalidades dos botoes
        dialogBtExcluir.setOnClickListener(new DeleteTaskListener(this, dialogColor, position));
        dialogBtVermelho.setOnClickListener(new SetColorRedListener(this, dialogColor, position));
        dialogBtAmarelo.setOnClickListener(new SetColorYellowListener(this, dialogColor, position));
        dialogBtVerde.setOnClickListener(new SetColorGreenListener(this, dialogColor, position));
        dialogBtBranco.setOnClickListener(new SetColorWhiteListener(this, dialogColor, position));
        // Returning true consumes the long press, so the list does not also fire the normal item
        // click that would open Adicionar.
        return true;
    }
}
