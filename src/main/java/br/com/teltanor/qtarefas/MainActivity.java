package br.com.teltanor.qtarefas;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.teltanor.qtarefas.tela_atualizacoes.Novidades2;
import br.com.teltanor.qtarefas.tela_atualizacoes.Novidades4;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

/**
 * Main screen. It lists tasks from TarefasDatabase in the saved sort order and wires the floating
 * menu, the add button and the list click handlers.
 */
public class MainActivity extends AppCompatActivity {

    //Ordem de exibição das tarefas
    public String sortOrder;

    //Lista de tarefas
    ListView taskList;
    /**
     * Must line up row for row with the list adapter. The click listeners index it by list
     * position, so refresh it only through loadTasks.
     */
    List<Tarefa> tasks;

    // Menu principal
    FloatingActionMenu fabMenu;
    private FloatingActionButton orderFab;
    private FloatingActionButton helpFab;
    private FloatingActionButton accountFab;

    // Botão para adicionar tarefas
    private ImageButton addTaskButton;

    //Banner do admob
    private AdView adView;
    private AdRequest adRequest;

    //Firebase authentication
    FirebaseAuth auth;

    //Preferencias compartilhadas do app
    public SharedPreferences.Editor editor;

    /**
     * Returns false and shows a long toast when there is no active network, or it is not available
     * or not connected. context is used only for the toast.
     */
    boolean checkInternet(Context context) {
        ConnectivityManager connec = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean available = true;
        if (connec.getActiveNetworkInfo() == null || ! connec.getActiveNetworkInfo().isAvailable() || ! connec.getActiveNetworkInfo().isConnected()) {
            available = false;
            Toast.makeText(context, getString(R.string.msg_sem_internet), Toast.LENGTH_LONG).show();
        }
        return available;
    }

    /**
     * Deleta uma tarefa do banco de dados
     *
     * @param taskId : identificador da tarefa
     */
    void deleteTask(int taskId) {
        // Deletes by database id, not by list position. Callers must call loadTasks afterwards so
        // that tasks matches the screen again.
        TarefasDatabase db = new TarefasDatabase(this);
        db.deleteTarefa(taskId);
    }

    //Exibe o dialog para pedir avaliacao

    private void showRatingDialog(){
        //Constroi o dialog para pedir avaliacao
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(R.layout.dialog_box_2bt);
        AlertDialog dialog = dialogBuilder.create();
        // Show first: the views looked up below come from the dialog's layout and are only
        // available once it has been shown.
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.fd_dialog_transp);
        //Identifica os componentes da interface
        TextView dialogTitulo = dialog.findViewById(R.id.dialog_titulo);
        TextView dialogMensagem = dialog.findViewById(R.id.dialog_msg);
        // The "now" button reuses the id box_seleciona_bt_excluir from the shared two-button
        // layout. Texts are set on each use.
        Button dialogBtSim = dialog.findViewById(R.id.box_seleciona_bt_excluir);
        Button dialogBtNao = dialog.findViewById(R.id.dialog_bt_nao);
        //Define os textos
        dialogTitulo.setText(R.string.dialog_titulo_avaliacao);
        dialogMensagem.setText(R.string.dialog_msg_avaliacao);
        dialogBtSim.setText(R.string.dialog_bt_agora);
        dialogBtNao.setText(R.string.dialog_bt_depois);
        //Funcionalidade dos botoes
        dialogBtSim.setOnClickListener(new RateNowListener(this, dialog));
        dialogBtNao.setOnClickListener(new DismissListener(this, dialog));
    }

    //Atualiza o icone de ordenacao
    final void updateOrderIcon(){
        // Any value containing "alfabetica" shows the A-Z icon. Everything else, including an
        // empty saved value, shows the color icon.
        if(sortOrder.contains("alfabetica")){
            orderFab.setImageDrawable(getResources().getDrawable(R.drawable.ic_ordem_az_branco_24dp));
        }else{
            orderFab.setImageDrawable(getResources().getDrawable(R.drawable.ic_ordem_cor_branco_24dp));
        }
    }

    //Carrega a lista de tarefas

    final void loadTasks(){
        //Abre o banco de dados
        TarefasDatabase db = new TarefasDatabase(this);
        //Query nas tarefas
        tasks = db.queryTarefas(sortOrder);
        //Instancia o adapter
        TarefaAdapter taskAdapter = new TarefaAdapter(this, tasks);
        //Renderiza a interface
        taskList.setAdapter(taskAdapter);
        //Fecha o banco de dados
        db.close();
    }

    /**
     * Altera a cor de uma tarefa no banco de dados
     *
     * @param index            : Indice da lista da tarefa
     * @param newColor : Código da nova cor
     */

    public void updateTaskColor(int index, int newColor) {
        // Get the task position in the list
        // index is a list position. tasks and the adapter come from the same query in loadTasks,
        // so one index picks the same task in both. The saved text is String.valueOf of the
        // adapter item, so it depends on what TarefaAdapter returns for that row.
        Tarefa task = tasks.get(index);
        //Get the task text
        String taskText = String.valueOf(taskList.getItemAtPosition(index));
        //Open the database
        TarefasDatabase db = new TarefasDatabase(this);
        //Update the task
        db.updateTarefa(task.getId(), taskText, newColor);
        //Close the database
        db.close();
        //Refresh the list
        this.loadTasks();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // Inicia o servico de publicidade
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Inicia o banner do admob
        adView = findViewById(R.id.adView);
        // Kept in a field so that onResume can reload the banner with the same request.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Identifica os componentes na tela
        taskList = findViewById(R.id.listView_tarefas);
        orderFab = findViewById(R.id.fab_ordem);
        helpFab = findViewById(R.id.fab_ajuda);
        accountFab = findViewById(R.id.fab_conta);
        addTaskButton = findViewById(R.id.main_bt_adicionar);
        fabMenu = findViewById(R.id.fab_menu);

        //Pedir avaliacao
        AppPreferences appPreferences = new AppPreferences(this);
        // isNewDay is only reached while the app is unrated. It stores today's date as a side
        // effect, so swapping these two checks would change when the date gets recorded.
        if(!appPreferences.hasRated()){
            if(appPreferences.isNewDay()){
                showRatingDialog();
            }
        }
        /// Autenticacao do firebase
        auth = FirebaseRefs.getFirebaseAuth();
        // Obtem as preferencias compartilhadas
        SharedPreferences preferenciasApp = getSharedPreferences("DADOS_APP", MODE_PRIVATE);
        // "DADOS_APP" holds the sort order and the news flags. AppPreferences uses its own
        // separate store.
        editor = preferenciasApp.edit();
        // Se ja existem preferencias anteriores as carrega, caso contrario configura a padrao
        if (preferenciasApp.contains("ordem")) {
            // "ordem" is written on first launch, so later launches restore the last chosen order.
            sortOrder = preferenciasApp.getString("ordem", "");
        } else {
            // Por padrao a ordem alfabetica vem primeiro
            sortOrder = "alfabetica";
            //Salva a ordenacao alfabetica como padrao
            editor.putString("ordem", sortOrder);
            editor.commit();
        }
        //Configura o icone do botao de ordenacao na tela principal
        updateOrderIcon();

        // Verifica se a tela das novidades deve ser exibida
        if (!preferenciasApp.contains("novidades2")) {
            // Each news screen is shown once per install: its flag is stored right after launch,
            // so later onCreate calls skip it. On a first run both can start, with Novidades4 on
            // top.
            startActivity(new Intent(this, Novidades2.class));
            editor.putString("novidades2", "ok");
            editor.commit();
        }
        //Exibe a segunda tela de novidades
        if (!preferenciasApp.contains("novidades4")) {
            startActivity(new Intent(this, Novidades4.class));
            editor.putString("novidades4", "ok");
            editor.commit();
        }
        // Configura os botoes
        orderFab.setOnClickListener(new SortToggleListener(this));
        addTaskButton.setOnClickListener(new OpenAddTaskListener(this));
        helpFab.setOnClickListener(new OpenHelpListener(this));
        accountFab.setOnClickListener(new AccountClickListener(this));

        //Configura as acoes ao clicar ou segurar uma tarefa da lista
        taskList.setOnItemClickListener(new TaskItemClickListener(this));
        taskList.setOnItemLongClickListener(new TaskLongClickListener(this));
    }

    /**
     * Runs again after returning from Adicionar, Conta or Login, so the account icon and task list
     * pick up changes made there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //Fecha o menu flutuante caso tenha ficado aberto
        fabMenu.close(true);
        //Atualiza o icone da conta de acordo com o estado do login
        if (auth.getCurrentUser() != null) {
            accountFab.setImageDrawable(getResources().getDrawable(R.drawable.ic_nuvem_on_24dp));
        } else {
            accountFab.setImageDrawable(getResources().getDrawable(R.drawable.ic_nuvem_off_24dp));
        }
        //Atualiza o banner do admob
        adView.loadAd(adRequest);
        //Atualiza a lista de tarefas
        loadTasks();
    }

}
