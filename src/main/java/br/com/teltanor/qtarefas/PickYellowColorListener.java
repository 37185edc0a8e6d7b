/*
 * Yellow choice in Adicionar's color menu: shows the yellow drawable in the preview, stores color
 * code 2, the code SetColorYellowListener uses, and closes the menu.
 */
package br.com.teltanor.qtarefas;

import android.view.View;

class PickYellowColorListener implements View.OnClickListener{

    final Adicionar activity;

    PickYellowColorListener(Adicionar activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.colorPreview.setBackground(activity.getResources().getDrawable(R.drawable.float_bt_amarelo));
        activity.color = 2;
        activity.colorMenu.close(false);
    }
}
