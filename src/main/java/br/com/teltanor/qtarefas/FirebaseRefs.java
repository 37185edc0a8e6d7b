package br.com.teltanor.qtarefas;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Static holders created on first use and reused for the rest of the process, so every caller
 * shares one database reference and one FirebaseAuth.
 */
public final class FirebaseRefs {
    
    private static b.a.c.a.d databaseRef;
    
    private static FirebaseAuth firebaseAuth;

    public static b.a.c.a.d getDatabaseRef() {
        
        if (FirebaseRefs.databaseRef == null) {
            
            FirebaseRefs.databaseRef = b.a.c.a.f.a().b();
            
        }
        
        return FirebaseRefs.databaseRef;
                
    }
    
    public static FirebaseAuth getFirebaseAuth() {
        
        if (FirebaseRefs.firebaseAuth == null) {
            
            FirebaseRefs.firebaseAuth = FirebaseAuth.getInstance();
            
        }
        
        return FirebaseRefs.firebaseAuth;
        
    }
    
}
