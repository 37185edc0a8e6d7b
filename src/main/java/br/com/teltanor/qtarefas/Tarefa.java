/*
 * Serializable model of one task: an Integer id, its text, and a color code that TarefaAdapter
 * turns into a marker.
 */
package br.com.teltanor.qtarefas;

import java.io.Serializable;

public class Tarefa implements Serializable {

	/**
	 * A null id would make TarefaAdapter.getItemId fail when it unboxes the value.
	 */
	private Integer id;
	
	private String text;

	private int color;

	public int getColor() {

		return this.color;

	}

	public void setColor(final int color) {

		this.color = color;

	}

	public void setId(final Integer id) {

		this.id = id;

	}

	public void setText(final String text) {

		this.text = text;

	}

	public Integer getId() {

		return this.id;

	}

	public String getText() {

		return this.text;

	}

    @Override

	public String toString() {

		// Returns the text, which is null when none was set.
		return this.getText();

	}

}
