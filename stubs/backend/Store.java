// Stand-in for the backend's store routes: suppliers, received materials, consumptions and the store report.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Registers in-memory routes on the Server for suppliers, receives and consumes, each listed per
 * project with its supplier or task embedded, plus a combined stores listing and a PNG report that
 * totals the received and consumed quantity per material name and draws one text line per material
 * with its balance; deleting a supplier also drops its receives.
 */
public class Store {
    static final String PROJECT = "/civil/api/projects/{project}/";

    public static void routes(Server s) {
        crud(s, "suppliers", null, null);
        crud(s, "receives", "received_from", "suppliers");
        crud(s, "consumes", "where_used", "tasks");
        s.on("GET", PROJECT + "suppliers/{id}/receives", r -> Server.json(200, embed(s, s.where("receives", "received_from", r.param("id")), "received_from", "suppliers")));
        s.on("GET", PROJECT + "stores", r -> {
            JsonObject stores = new JsonObject();
            stores.add("receives", embed(s, s.where("receives", "project", r.param("project")), "received_from", "suppliers"));
            stores.add("consumes", embed(s, s.where("consumes", "project", r.param("project")), "where_used", "tasks"));
            return Server.json(200, stores);
        });
        s.on("GET", PROJECT + "stores/download", r -> {
            Map<String, double[]> rows = new LinkedHashMap<>();
            for (JsonObject receive : s.where("receives", "project", r.param("project"))) {
                rows.computeIfAbsent(receive.get("name").getAsString(), k -> new double[2])[0] += Server.number(receive, "quantity");
            }
            for (JsonObject consume : s.where("consumes", "project", r.param("project"))) {
                rows.computeIfAbsent(consume.get("name").getAsString(), k -> new double[2])[1] += Server.number(consume, "quantity");
            }
            List<String> lines = new ArrayList<>(List.of("Material  Received  Consumed  Balance"));
            for (Map.Entry<String, double[]> row : rows.entrySet()) {
                double[] q = row.getValue();
                lines.add(row.getKey() + "  " + q[0] + "  " + q[1] + "  " + (q[0] - q[1]));
            }
            BufferedImage image = new BufferedImage(480, 24 * lines.size() + 16, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.setColor(Color.BLACK);
            g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 16));
            for (int i = 0; i < lines.size(); i++) g.drawString(lines.get(i), 8, 24 * (i + 1));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return new Server.Reply(200, "image/png", png.toByteArray());
        });
    }

    /** List, create and update (multipart forms) and delete one kind; a deleted supplier takes its receives along. */
    static void crud(Server s, String kind, String field, String refKind) {
        s.on("GET", PROJECT + kind, r -> Server.json(200, embed(s, s.where(kind, "project", r.param("project")), field, refKind)));
        s.on("POST", PROJECT + kind, r -> {
            JsonObject object = s.form(r);
            object.addProperty("project", r.param("project"));
            return Server.reply(201, one(s, s.insert(kind, object), field, refKind));
        });
        s.on("PUT", PROJECT + kind + "/{id}", r -> {
            JsonObject object = s.update(kind, r.param("id"), s.form(r));
            return Server.reply(200, object == null ? null : one(s, object, field, refKind));
        });
        s.on("DELETE", PROJECT + kind + "/{id}", r -> {
            if (s.remove(kind, r.param("id")) == null) {
                return Server.reply(404, null);
            }
            s.all("receives").removeAll(kind.equals("suppliers") ? s.where("receives", "received_from", r.param("id")) : new ArrayList<>());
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
