// Stand-in for the backend's store routes: suppliers, received materials, consumptions and the store report.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {
    static final String P = "/civil/api/projects/{project}/";

    public static void routes(Server s) {
        crud(s, "suppliers", null, null);
        crud(s, "receives", "received_from", "suppliers");
        crud(s, "consumes", "where_used", "tasks");
        s.on("GET", P + "suppliers/{id}/receives", r -> Server.json(200, embed(s, s.where("receives", "received_from", r.p("id")), "received_from", "suppliers")));
        s.on("GET", P + "stores", r -> {
            JsonObject stores = new JsonObject();
            stores.add("receives", embed(s, s.where("receives", "project", r.p("project")), "received_from", "suppliers"));
            stores.add("consumes", embed(s, s.where("consumes", "project", r.p("project")), "where_used", "tasks"));
            return Server.json(200, stores);
        });
        s.on("GET", P + "stores/download", r -> {
            Map<String, double[]> rows = new LinkedHashMap<>();
            for (JsonObject receive : s.where("receives", "project", r.p("project"))) {
                rows.computeIfAbsent(receive.get("name").getAsString(), k -> new double[2])[0] += Server.number(receive, "quantity");
            }
            for (JsonObject consume : s.where("consumes", "project", r.p("project"))) {
                rows.computeIfAbsent(consume.get("name").getAsString(), k -> new double[2])[1] += Server.number(consume, "quantity");
            }
            StringBuilder csv = new StringBuilder("Material,Received,Consumed,Balance\n");
            for (Map.Entry<String, double[]> row : rows.entrySet()) {
                double[] q = row.getValue();
                csv.append(row.getKey()).append(',').append(q[0]).append(',').append(q[1]).append(',').append(q[0] - q[1]).append('\n');
            }
            return new Server.Reply(200, "text/csv", csv.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    /** List, create and update (multipart forms) and delete one kind; a deleted supplier takes its receives along. */
    static void crud(Server s, String kind, String field, String refKind) {
        s.on("GET", P + kind, r -> Server.json(200, embed(s, s.where(kind, "project", r.p("project")), field, refKind)));
        s.on("POST", P + kind, r -> {
            JsonObject object = s.form(r);
            object.addProperty("project", r.p("project"));
            return Server.reply(201, one(s, s.insert(kind, object), field, refKind));
        });
        s.on("PUT", P + kind + "/{id}", r -> {
            JsonObject object = s.update(kind, r.p("id"), s.form(r));
            return Server.reply(200, object == null ? null : one(s, object, field, refKind));
        });
        s.on("DELETE", P + kind + "/{id}", r -> {
            if (s.remove(kind, r.p("id")) == null) {
                return Server.reply(404, null);
            }
            s.all("receives").removeAll(kind.equals("suppliers") ? s.where("receives", "received_from", r.p("id")) : new ArrayList<>());
            return new Server.Reply(202, "application/json", new byte[0]);
        });
    }

    static JsonObject one(Server s, JsonObject object, String field, String refKind) {
        return field == null ? object : s.embed(object, field, refKind);
    }

    static JsonArray embed(Server s, List<JsonObject> objects, String field, String refKind) {
        JsonArray array = new JsonArray();
        for (JsonObject object : objects) {
            array.add(one(s, object, field, refKind));
        }
        return array;
    }
}
