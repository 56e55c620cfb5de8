// Stand-in for the backend's store: suppliers, materials received from them, and materials consumed.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Server.json;
import static backend.Server.reply;

public class Store {
    static final String PROJECT = "/civil/api/projects/{project}";

    static void routes(Server s) {
        items(s, "suppliers", "supplier", null, null);
        items(s, "receives", "receive", "received_from", "suppliers");
        items(s, "consumes", "consume", "where_used", "tasks");
        s.on("GET", PROJECT + "/suppliers/{supplier}/receives",
                r -> json(200, embed(s, s.where("receives", "received_from", r.p("supplier")), "received_from", "suppliers")));
    }

    /**
     * List, create, update and delete one kind of item of a project, sent as multipart forms. The
     * field that refers to another kind holds that object in every reply.
     */
    static void items(Server s, String kind, String item, String field, String other) {
        String path = PROJECT + "/" + kind;
        s.on("GET", path, r -> json(200, embed(s, s.where(kind, "project", r.p("project")), field, other)));
        s.on("POST", path, r -> {
            JsonObject object = s.form(r);
            object.addProperty("project", r.p("project"));
            return json(201, embed(s, s.insert(kind, object), field, other));
        });
        s.on("PUT", path + "/{" + item + "}", r -> reply(200, embed(s, s.update(kind, r.p(item), s.form(r)), field, other)));
        s.on("DELETE", path + "/{" + item + "}", r -> reply(200, s.remove(kind, r.p(item))));
    }

    static JsonObject embed(Server s, JsonObject object, String field, String other) {
        return object == null || field == null ? object : s.embed(object, field, other);
    }

    static List<JsonObject> embed(Server s, List<JsonObject> objects, String field, String other) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject object : objects) {
            out.add(embed(s, object, field, other));
        }
        return out;
    }
}
