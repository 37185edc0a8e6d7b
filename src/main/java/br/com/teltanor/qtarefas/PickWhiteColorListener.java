/*
 * White choice in Adicionar's color menu: shows the white drawable in the preview, stores color
 * code 4, the code SetColorWhiteListener uses, and closes the menu.
 */
package br.com.teltanor.qtarefas;

import android.view.View;

class PickWhiteColorListener implements View.OnClickListener{

    final Adicionar activity;

    PickWhiteColorListener(Adicionar activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.colorPreview.setBackground(activity.getResources().getDrawable(R.drawable.float_bt_branco));
        activity.color = 4;
        activity.colorMenu.close(false);
    }
}
