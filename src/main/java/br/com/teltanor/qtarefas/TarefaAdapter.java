/*
 * Feeds a List of Tarefa to a list view. Each row shows the task text and a color marker picked
 * from the task's code. The list is held by reference, so changes to it show up on the next
 * redraw.
 */
package br.com.teltanor.qtarefas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class TarefaAdapter extends BaseAdapter {

	private final Context context;

	private final List<Tarefa> tarefas;

	public TarefaAdapter(final Context context, final List<Tarefa> tarefas) {

		this.tarefas = tarefas;

		this.context = context;
	}

	/**
	 * Codes 1, 2 and 3 select the three square marker drawables. Any other code, such as the
	 * column default 4, gets a transparent background instead.
	 */
	private void applyMarker(final int color, final View view, final TextView colorMarker) {

		int marker;

		if (color == 1) {

			marker = R.drawable.marcador_vermelho_sq;

		} else if (color == 2) {

			marker = R.drawable.marcador_amarelo_sq;

		} else if (color == 3) {

			marker = R.drawable.marcador_verde_sq;

		} else {

			colorMarker.setBackgroundColor(view.getResources().getColor(R.color.transparente));

			return;

		}

		colorMarker.setBackgroundResource(marker);
	}

	@Override
	public int getCount() {

		return this.tarefas.size();

	}

	@Override
	public Object getItem(final int position) {

		return this.tarefas.get(position);

	}

	@Override
	public long getItemId(final int position) {

		// Ids come from the table's id column via queryTarefas, so each row maps to its database
		// record.
		return this.tarefas.get(position).getId();

	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {

		Tarefa tarefa = this.tarefas.get(position);

		// A new list_item layout is inflated on each call.
		View view = LayoutInflater.from(this.context).inflate(R.layout.list_item, null);

		TextView itemText = view.findViewById(R.id.item_texto);
		itemText.setText(tarefa.getText());

		TextView colorMarker = view.findViewById(R.id.item_cor);
		this.applyMarker(tarefa.getColor(), view, colorMarker);

		return view;
	}

}
