// Stand-in for a Firebase Realtime Database reference (b.a.c.a.d): one path in the database.
package b.a.c.a;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class d {

    private final f database;
    private final String path;

    d(f database, String path) {
        this.database = database;
        this.path = path;
    }

    /** The child reference at path. */
    public d a(String child) {
        return new d(database, path.isEmpty() ? child : path + "/" + child);
    }

    /** Stores value at this path as the database writes an object: the values of its public getters. */
    public void a(Object value) {
        Map<String, Object> record = new HashMap<>();
        for (Method getter : value.getClass().getMethods()) {
            String name = getter.getName();
            if (name.startsWith("get") && getter.getParameterCount() == 0 && getter.getDeclaringClass() != Object.class) {
                try {
                    record.put(Character.toLowerCase(name.charAt(3)) + name.substring(4), getter.invoke(value));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        database.values.put(path, record);
    }
}
