/*
 * Green choice in Adicionar's color menu: shows the green drawable in the preview, stores color
 * code 3, the code SetColorGreenListener uses, and closes the menu.
 */
package br.com.teltanor.qtarefas;

import android.view.View;

class PickGreenColorListener implements View.OnClickListener{

    final Adicionar activity;

    PickGreenColorListener(Adicionar activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.colorPreview.setBackground(activity.getResources().getDrawable(R.drawable.float_bt_verde));
        activity.color = 3;
        activity.colorMenu.close(false);
    }
}
