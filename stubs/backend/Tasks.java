// Stand-in for the backend's tasks, their work done and the materials used on them.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static backend.Server.json;
import static backend.Server.reply;

/**
 * Serves a project's tasks, and every task it returns is a computed copy: work-done amounts are
 * summed into the volume done, and today's midnight with the start and finish dates gives the
 * active, intersect and status values and the days remaining, counting the finish day itself. Bulk
 * creation answers with the whole project list, the download gives only a CSV header, and
 * materials groups a task's consumes by name and unit.
 */
public class Tasks {
    static final String TASKS = "/civil/api/projects/{project}/tasks";

    static void routes(Server s) {
        s.on("GET", TASKS, r -> json(200, tasks(s, s.where("tasks", "project", r.param("project")))));
        s.on("POST", TASKS, r -> json(201, task(s, create(s, r.object(), r.param("project")))));
        s.on("POST", TASKS + "/bulk", r -> {
            for (JsonElement task : r.json().getAsJsonArray()) {
                create(s, task.getAsJsonObject(), r.param("project"));
            }
            return json(201, tasks(s, s.where("tasks", "project", r.param("project"))));
        });
        s.on("GET", "/civil/api/projects/{project}/task_download", r -> new Server.Reply(200, "text/csv",
                "name,volume,unit rate,unit,start date,finish date\n".getBytes(StandardCharsets.UTF_8)));
        s.on("PUT", TASKS + "/{task}", r -> reply(200, task(s, s.update("tasks", r.param("task"), r.object()))));
        s.on("DELETE", TASKS + "/{task}", r -> reply(200, task(s, s.remove("tasks", r.param("task")))));

        s.on("GET", TASKS + "/{task}/workdones", r -> {
            List<JsonObject> workDones = s.where("workdones", "task", r.param("task"));
            workDones.sort(Comparator.comparing(w -> Server.date(w, "date"), Comparator.nullsFirst(Comparator.naturalOrder())));
            return json(200, workDones);
        });
        s.on("POST", TASKS + "/{task}/workdones", r -> {
            JsonObject workDone = s.form(r);
            workDone.addProperty("task", r.param("task"));
            workDone.addProperty("project", r.param("project"));
            s.insert("workdones", workDone);
            return reply(201, task(s, s.find("tasks", r.param("task"))));
        });
        s.on("GET", TASKS + "/{task}/materials", r -> json(200, materials(s, r.param("task"))));
    }

    static JsonObject create(Server s, JsonObject task, String project) {
        task.addProperty("project", project);
        return s.insert("tasks", task);
    }

    static List<JsonObject> tasks(Server s, List<JsonObject> tasks) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject task : tasks) {
            out.add(task(s, task));
        }
        return out;
    }

    /**
     * A copy with what follows from the stored data: the volume done (the sum of its work done),
     * the days left to the finish date, the finish day counted, and whether it is finished, started
     * (active), due now (intersect), and its status.
     */
    static JsonObject task(Server s, JsonObject task) {
        if (task == null) {
            return null;
        }
        JsonObject out = task.deepCopy();
        double done = 0;
        for (JsonObject workDone : s.where("workdones", "task", Server.id(task, "_id"))) {
            done += Server.number(workDone, "amount");
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Date now = new Date();
        Date start = Server.date(task, "start_date");
        Date finish = Server.date(task, "finished_date");
        boolean finished = done >= Server.number(task, "volume_of_works");
        boolean active = start != null && !start.after(now);
        boolean intersect = active && finish != null && !finish.before(today.getTime());
        out.addProperty("volume_of_work_done", done);
        out.addProperty("finished", finished);
        out.addProperty("active", active);
        out.addProperty("intersect", intersect);
        out.addProperty("status", finished ? "Completed" : !active ? "Not Started" : intersect ? "Running" : "Overdue");
        if (finish != null) {
            out.addProperty("remainingDays", Math.floorDiv(finish.getTime() - today.getTimeInMillis(), TimeUnit.DAYS.toMillis(1)) + (finish.before(today.getTime()) ? 0 : 1));
        }
        return out;
    }

    /** The consumes of the task, one per material name and unit, with the quantities added up. */
    static List<JsonObject> materials(Server s, String task) {
        Map<String, JsonObject> materials = new LinkedHashMap<>();
        for (JsonObject consume : s.where("consumes", "where_used", task)) {
            String key = Server.id(consume, "name") + "\n" + Server.id(consume, "unit");
            JsonObject material = materials.get(key);
            if (material == null) {
                JsonObject item = new JsonObject();
                item.add("name", consume.get("name"));
                item.add("unit", consume.get("unit"));
                material = new JsonObject();
                material.add("_id", item);
                material.addProperty("quantity", 0.0);
                materials.put(key, material);
            }
            material.addProperty("quantity", Server.number(material, "quantity") + Server.number(consume, "quantity"));
        }
        return new ArrayList<>(materials.values());
    }
}
