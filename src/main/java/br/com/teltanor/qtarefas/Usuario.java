/*
 * User record holding a name, an email and a uid. save writes it to the database under usuarios,
 * keyed by the uid.
 */
package br.com.teltanor.qtarefas;

public class Usuario {

	private String nome;

	private String email;

	private String uid;

	public String getEmail() {

		return this.email;

	}

	public void setEmail(final String email) {

		this.email = email;
	}

        public String getUid() {
		return this.uid;
	}

	public void setUid(final String uid) {
		this.uid = uid;
	}

        public void save() {

            // The uid must be set first, because a null child key would fail. Sign-up sets it to
            // the Base64 of the email.
            FirebaseRefs.getDatabaseRef()
                .child("usuarios")
                .child(this.getUid())
                .setValue(this);

    }

    public String getNome() {

        return this.nome;

    }

    public void setNome(final String nome) {

        this.nome = nome;

    }

}
