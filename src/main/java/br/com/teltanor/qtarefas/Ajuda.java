/*
 * Help screen that wraps two string resources in justified HTML paragraphs and shows them in a
 * WebView with a default font size of 20. The back button is handed to AjudaCloseListener.
 */
package br.com.teltanor.qtarefas;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ImageButton;

public class Ajuda extends AppCompatActivity {

    private ImageButton backButton;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ajuda);

        webView = findViewById(R.id.ajuda_webview);
        webView.getSettings().setDefaultFontSize(20);
        // Transparent, so the activity background shows behind the text.
        webView.setBackgroundColor(Color.TRANSPARENT);
        String idHtml = "<html><body><p align=\"justify\">" + getString(R.string.informacoes1)
                + "</p> <p align=\"justify\">" + getString(R.string.informacoes2)
                + "</p> </body></html>";

        // The charset is given inside the MIME type, so the encoding argument is null and the data
        // is not treated as base64.
        webView.loadData(idHtml, "text/html;charset=UTF-8", null);
        backButton = findViewById(R.id.info_bt_voltar);
        backButton.setOnClickListener(new AjudaCloseListener(this));
    }
}
