// Stand-in for the obfuscated JSON object type; Gson does the JSON work.
package b.b.f;

import com.google.gson.JsonObject;

public final class z {

    final JsonObject a = new JsonObject();

    public void a(String property, String value) {
        a.addProperty(property, value);
    }

    public void a(String property, z value) {
        a.add(property, value.a);
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
