/*
 * Keeps app flags in a private preferences file named qTarefasPlus: whether the user rated the
 * app, the logged-in user id and the last date the app saw. One editor is created in the
 * constructor and reused, and each write commits at once.
 */
package br.com.teltanor.qtarefas;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.DateFormat;
import java.util.Date;

public class AppPreferences {

    private Context context;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private String prefsName = "qTarefasPlus";
    private int mode = Context.MODE_PRIVATE;
    private final String userKey = "identificadorUsuarioLogado";

    public AppPreferences(Context context){
        this.context = context;
        prefs = this.context.getSharedPreferences(prefsName, mode);
        editor = prefs.edit();
    }

    public void markRated(){
        editor.putString("avaliacao", "ok");
        editor.commit();
    }

    public void saveLoggedUser(String userId){
        editor.putString(userKey, userId);
        editor.commit();
    }

    /**
     * On the first call it only records today's date and returns false. Later calls return true
     * just when the recorded date differs, and then store today's date, so a second call on the
     * same day returns false.
     */
    public boolean isNewDay(){
        Boolean isNewDay = false;
        String currentDate = DateFormat.getDateInstance().format(new Date());
        if(prefs.contains("dia")){
            String recordedDate = prefs.getString("dia",null);
            // Dates are compared as strings in the device's default-locale format, so a change of
            // locale also reads as a new day.
            if(!currentDate.equals(recordedDate)){
                editor.putString("dia", currentDate);
                editor.commit();
                isNewDay = true;
            }
        }else{
            editor.putString("dia", currentDate);
            editor.commit();
        }

        return isNewDay;
    }

    public String getLoggedUserId(){
        return prefs.getString(userKey,null);
    }

    /**
     * Only the presence of the key is checked, so any stored value counts as rated.
     */
    public boolean hasRated(){
        if(prefs.contains("avaliacao")){
            return true;
        }else{
            return false;
        }
    }
}
