/*
 * SQLite store for tasks in a single table named tarefas, in a database named qtarefas at schema
 * version 3. Reads build Tarefa objects in a chosen order, and writes address rows by id.
 */
package br.com.teltanor.qtarefas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TarefasDatabase extends SQLiteOpenHelper {

	public TarefasDatabase(final Context context) {

		// Passing a null factory uses the default cursor factory.
		super(context, "qtarefas", null, 3);

	}

	/**
	 * sortOrder must not be null. A value containing "alfabetica" sorts by text alone. Anything else
	 * sorts by cor first, then by text. Text order ignores case.
	 */
	public List<Tarefa> queryTarefas(final String sortOrder) {

		// getReadableDatabase creates the table through onCreate on first use.
		SQLiteDatabase database = this.getReadableDatabase();

		String sql = "SELECT * FROM tarefas ORDER BY ";

		if (sortOrder.contains("alfabetica")) {

			sql = sql + "tarefa COLLATE NOCASE ";

		} else {

			sql = sql + "cor, tarefa COLLATE NOCASE ";

		}

		// For the default order, ASC applies to text, and cor also sorts ascending by default. For
		// example, codes 1, 1, 4 sort before any code-2 row whatever their text.
		sql = sql + "ASC";

		Cursor cursor = database.rawQuery(sql, null);

		List<Tarefa> tarefas = new ArrayList<>();

		while (cursor.moveToNext()) {

			Tarefa tarefa = new Tarefa();

			// Columns are found by name, so their order in the table does not matter.
			tarefa.setId(cursor.getInt(cursor.getColumnIndex("id")));

			tarefa.setText(cursor.getString(cursor.getColumnIndex("tarefa")));

			tarefa.setColor(cursor.getInt(cursor.getColumnIndex("cor")));

			tarefas.add(tarefa);

		}

		cursor.close();

		return tarefas;

	}

	public void deleteTarefa(final int id) {

		// Deleting an id that does not exist changes nothing.
		this.getWritableDatabase().delete("tarefas", "id = ?", new String[] { String.valueOf(id) });

	}

	public void updateTarefa(final int id, final String text, final int color) {

		SQLiteDatabase database = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();

		contentValues.put("tarefa", text);

		contentValues.put("cor", color);

		// Both text and color are replaced, and an unknown id updates no row.
		database.update("tarefas", contentValues, "id = ?", new String[] { String.valueOf(id) });

	}

	public void insertTarefa(final String text, final int color) {

		SQLiteDatabase database = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();

		contentValues.put("tarefa", text);

		contentValues.put("cor", color);

		// The id comes from AUTOINCREMENT. Because cor is always given here, the column default of
		// 4 applies only to rows inserted without it.
		database.insert("tarefas", null, contentValues);

	}

	@Override
	public void onCreate(final SQLiteDatabase database) {

		try {

			// IF NOT EXISTS keeps this from failing when the table is already present.
			database.execSQL("CREATE TABLE IF NOT EXISTS tarefas (id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "tarefa VARCHAR, cor INTEGER DEFAULT 4);");

		} catch (Exception e) {

			// The error is only logged under tag dberro and is not rethrown, so opening continues.
			Log.i("dberro", "erro ao criar o banco de dados");

		}

	}

	/**
	 * A version change runs no migration, so the existing table is kept as it is.
	 */
	@Override
	public void onUpgrade(final SQLiteDatabase database, final int oldVersion, final int newVersion) {

	}

}
