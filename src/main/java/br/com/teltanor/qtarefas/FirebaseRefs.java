/*
 * Holds process-wide Firebase handles: the database root reference and the auth instance. Each
 * handle is created on first request and returned again afterward; Usuario.save gets its reference
 * here.
 */
package br.com.teltanor.qtarefas;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class FirebaseRefs {
    
    private static DatabaseReference databaseRef;
    
    private static FirebaseAuth firebaseAuth;

    public static DatabaseReference getDatabaseRef() {
        
        // The first call fetches the root reference, and later calls return the cached one.
        if (FirebaseRefs.databaseRef == null) {
            
            FirebaseRefs.databaseRef = FirebaseDatabase.getInstance().getReference();
            
        }
        
        return FirebaseRefs.databaseRef;
                
    }
    
    public static FirebaseAuth getFirebaseAuth() {
        
        // The instance is fetched only while nothing is cached yet.
        if (FirebaseRefs.firebaseAuth == null) {
            
            FirebaseRefs.firebaseAuth = FirebaseAuth.getInstance();
            
        }
        
        return FirebaseRefs.firebaseAuth;
        
    }
    
}
