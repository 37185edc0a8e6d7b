/*
 * Screen that creates a new task or edits an existing one, chosen by whether the starting intent
 * carries extras. onCreate reads the task's text, id and color code from those extras and keeps
 * copies as a baseline. confirmExit compares the current text and color against that baseline to
 * decide between closing at once and asking whether to save. saveTask writes through
 * TarefasDatabase, inserting or updating according to isNewTask, and then closes the screen.
 */
package br.com.teltanor.qtarefas;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class Adicionar extends AppCompatActivity {

    private FloatingActionButton redButton;
    private FloatingActionButton yellowButton;
    EditText textField;
    private ImageButton addButton;
    private TextView titleView;
    private ImageButton backButton;
    private FloatingActionButton greenButton;
    private FloatingActionButton whiteButton;
    int taskId;
    String text = "";
    /**
     * Color code of the task, 1 to 4 as mapped in onCreate. saveTask stores this field, not a
     * parameter, so a color pick must update it before saving.
     */
    int color;
    FloatingActionMenu colorMenu;
    TextView colorPreview;
    /**
     * Stays true unless onCreate found extras, and selects insert over update in saveTask.
     */
    private Boolean isNewTask = true;

    private String savedText = "";
    /**
     * originalText and originalColor are the baseline for confirmExit. For a new task originalText
     * stays null, so any non-empty text counts as a change.
     */
    private String originalText;
    private int originalColor;


    /**
     * The id is used only for an update, while a new task is inserted with just its text and
     * color. Empty text is ignored: nothing is written and the screen stays open.
     */
    public void saveTask(int id, String text) {
        TarefasDatabase db = new TarefasDatabase(this);
        if (!text.isEmpty()) {
            if (isNewTask) {
                db.insertTarefa(text, color);
            } else {
                db.updateTarefa(id, text, color);
            }
            db.close();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Example: editing a task with text "Buy milk" and color 2, then picking color 3, leaves the
     * text equal but the colors differ, so the dialog appears. An empty field exits without the
     * dialog, even when editing.
     */
    public void confirmExit() {
        text = textField.getText().toString();
        if (text.isEmpty() || (text.equals(originalText) && originalColor == color)) {
            finish();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(R.layout.dialog_box_2bt);
            AlertDialog dialog = builder.create();
            // The dialog is shown before its views are looked up, because the layout passed to
            // setView is inflated on show.
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.fd_dialog_transp);
            TextView txvTitulo = dialog.findViewById(R.id.dialog_titulo);
            TextView txvMsg = dialog.findViewById(R.id.dialog_msg);
            Button btnSim = dialog.findViewById(R.id.box_seleciona_bt_excluir);
            Button btnNao = dialog.findViewById(R.id.dialog_bt_nao);
            txvTitulo.setText(R.string.dialog_titulo_alterado);
            txvMsg.setText(R.string.dialog_msg_alterado);
            btnSim.setText(R.string.sim);
            btnNao.setText(R.string.nao);
            btnSim.setOnClickListener(new SaveAndCloseListener(this, dialog));
            btnNao.setOnClickListener(new AdicionarDismissListener(this, dialog));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adicionar);
        this.textField = findViewById(R.id.edt_texto);
        this.titleView = findViewById(R.id.adicionar_tv_titulo);
        this.addButton = findViewById(R.id.adicionar_bt_adicionar);
        this.backButton = findViewById(R.id.adicionar_bt_voltar);
        this.colorMenu = findViewById(R.id.fab_menuCor);
        this.greenButton = findViewById(R.id.fab_verde);
        this.yellowButton = findViewById(R.id.fab_amarelo);
        this.whiteButton = findViewById(R.id.fab_branco);
        this.redButton = findViewById(R.id.fab_vermelho);
        this.colorPreview = findViewById(R.id.adicionar_cor);
        // Extras mean edit mode, read from the keys "texto", "id" and "cor". The keyboard starts
        // hidden in edit mode and visible for a new task.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            titleView.setText(getText(R.string.editar_tarefa));
            isNewTask = false;
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            savedText = b.getString("texto");
            originalText = savedText;
            taskId = b.getInt("id");
            color = b.getInt("cor");
            originalColor = color;
            // After the text is restored, the preview is painted for codes 1 to 4. Any other code
            // leaves the layout's own background.
            textField.setText(savedText);
            // Color codes: 1 red, 2 yellow, 3 green, 4 white
            if (color == 1) {
                colorPreview.setBackground(getResources().getDrawable(R.drawable.float_bt_vermelho));
            } else if (color == 2) {
                colorPreview.setBackground(getResources().getDrawable(R.drawable.float_bt_amarelo));
            } else if (color == 3) {
                colorPreview.setBackground(getResources().getDrawable(R.drawable.float_bt_verde));
            } else if (color == 4) {
                colorPreview.setBackground(getResources().getDrawable(R.drawable.float_bt_branco));
            }
        } else {
            titleView.setText(getText(R.string.adicionar_tarefa));
            isNewTask = true;
            // A new task starts with code 4 and no baseline text.
            color = 4;
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        addButton.setOnClickListener(new SaveTaskListener(this));
        redButton.setOnClickListener(new PickRedColorListener(this));
        yellowButton.setOnClickListener(new PickYellowColorListener(this));
        greenButton.setOnClickListener(new PickGreenColorListener(this));
        whiteButton.setOnClickListener(new PickWhiteColorListener(this));
        backButton.setOnClickListener(new ShowAddDialogListener(this));
    }
}
