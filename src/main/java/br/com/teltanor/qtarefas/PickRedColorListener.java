/*
 * Red choice in Adicionar's color menu: shows the red drawable in the preview, stores color code
 * 1, the code SetColorRedListener uses, and closes the menu.
 */
package br.com.teltanor.qtarefas;

import android.view.View;

class PickRedColorListener implements View.OnClickListener{

    final Adicionar activity;

    PickRedColorListener(Adicionar activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.colorPreview.setBackground(activity.getResources().getDrawable(R.drawable.float_bt_vermelho));
        activity.color = 1;
        activity.colorMenu.close(false);
    }
}
