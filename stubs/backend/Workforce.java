// Stand-in for the backend's work force: employees, workers and the workers' daily attendance.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import static backend.Server.json;
import static backend.Server.reply;

/**
 * Registers routes for employees, workers and daily attendance records, which store the date as
 * day, month and year numbers and the status as an index into STATUS. Attendance for a date can be
 * posted once per project. Listings, the per-day summary, an employee's month and the CSV download
 * all filter through records, which compares the first one, two or three of day, month and year
 * taken from query parameters. Returned records embed a copy of their worker carrying the record's
 * status and overtime.
 */
public class Workforce {
    static final String PROJECT = "/civil/api/projects/{project}";
    static final String[] STATUS = {"Present", "Absent", "Leave"};
    static final String[] DATE = {"year", "month", "day"};

    static void routes(Server s) {
        people(s, "employees", "employee", true);
        people(s, "workers", "worker", false);
        s.on("POST", PROJECT + "/attendances", r -> {
            JsonObject body = r.object();
            JsonObject date = day(Server.date(body, "date"));
            if (!records(s, r.param("project"), date, 3).isEmpty()) {
                return json(440, Server.message("Already Inserted for this Date"));
            }
            JsonObject saved = new JsonObject();
            for (JsonElement element : JsonParser.parseString(body.get("workers").getAsString()).getAsJsonArray()) {
                JsonObject worker = element.getAsJsonObject();
                JsonObject record = new JsonObject();
                record.addProperty("worker", Server.id(worker, "_id"));
                record.add("created_at", Server.date(new Date()));
                record.add("status", worker.get("status"));
                record.add("date", date);
                record.add("over_time", worker.get("over_time"));
                record.addProperty("project", r.param("project"));
                saved = daily(s, s.insert("attendances", record));
            }
            return json(201, saved);
        });
        s.on("GET", PROJECT + "/attendances", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject record : records(s, r.param("project"), query(r, "day", "month", "year"), 3)) {
                out.add(daily(s, record));
            }
            return json(200, out);
        });
        s.on("GET", PROJECT + "/attendances/summary", r -> {
            TreeMap<Integer, JsonObject> days = new TreeMap<>();
            for (JsonObject record : records(s, r.param("project"), query(r, "month", "year"), 2)) {
                JsonObject date = record.getAsJsonObject("date");
                JsonObject day = days.computeIfAbsent(date.get("day").getAsInt(), d -> {
                    JsonObject summary = new JsonObject();
                    summary.add("_id", date);
                    for (String field : new String[]{"total_present", "total_absent", "total_leave"}) {
                        summary.addProperty(field, 0);
                    }
                    return summary;
                });
                String field = "total_" + STATUS[record.get("status").getAsInt()].toLowerCase();
                day.addProperty(field, day.get(field).getAsInt() + 1);
            }
            return json(200, new ArrayList<>(days.values()));
        });
        s.on("GET", PROJECT + "/employees/{employee}/attendances", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject record : records(s, r.param("project"), query(r, "month", "year"), 2)) {
                if (r.param("employee").equals(Server.id(record, "worker"))) {
                    out.add(record);
                }
            }
            return json(200, out);
        });
        s.on("GET", PROJECT + "/attendances/download", r -> {
            StringBuilder csv = new StringBuilder("Date,Name,Designation,Status,Over Time\n");
            for (JsonObject record : records(s, r.param("project"), query(r, "month", "year"), 2)) {
                JsonObject date = record.getAsJsonObject("date");
                JsonObject worker = s.find("workers", Server.id(record, "worker"));
                csv.append(date.get("day").getAsInt()).append('-').append(date.get("month").getAsInt()).append('-')
                        .append(date.get("year").getAsInt()).append(',').append(Server.id(worker, "name")).append(',')
                        .append(Server.id(worker, "designation")).append(',').append(STATUS[record.get("status").getAsInt()])
                        .append(',').append(Server.number(record, "over_time")).append('\n');
            }
            return new Server.Reply(200, "text/csv", csv.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    /**
     * List, create and update the employees or workers of a project. Creating or renaming an employee
     * to a name already in the project is refused with 300. Saves answer 201.
     */
    static void people(Server s, String kind, String item, boolean unique) {
        String path = PROJECT + "/" + kind;
        s.on("GET", path, r -> json(200, s.where(kind, "project", r.param("project"))));
        s.on("POST", path, r -> {
            JsonObject person = r.object();
            if (unique && taken(s, kind, r.param("project"), person, null)) {
                return json(300, Server.message("Employee with Same name Already Exist in this Project"));
            }
            person.addProperty("project", r.param("project"));
            return json(201, s.insert(kind, person));
        });
        s.on("PUT", path + "/{" + item + "}", r -> {
            JsonObject person = r.object();
            if (unique && taken(s, kind, r.param("project"), person, r.param(item))) {
                return json(300, Server.message("Employee with Same name Already Exist in this Project"));
            }
            person.addProperty("project", r.param("project"));
            JsonObject saved = s.update(kind, r.param(item), person);
            return reply(201, saved);
        });
    }

    static boolean taken(Server s, String kind, String project, JsonObject person, String id) {
        for (JsonObject other : s.where(kind, "project", project)) {
            if (!Server.id(other, "_id").equals(id) && Server.id(other, "name").equalsIgnoreCase(Server.id(person, "name"))) {
                return true;
            }
        }
        return false;
    }

    /** The project's records whose date matches the first `fields` of day, month and year given. */
    static List<JsonObject> records(Server s, String project, JsonObject date, int fields) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : s.where("attendances", "project", project)) {
            boolean match = true;
            for (int i = 0; i < fields; i++) {
                match &= record.getAsJsonObject("date").get(DATE[i]).getAsInt() == date.get(DATE[i]).getAsInt();
            }
            if (match) {
                found.add(record);
            }
        }
        return found;
    }

    /** A day's record as the worker it is for, with the record's status and overtime. */
    static JsonObject daily(Server s, JsonObject record) {
        JsonObject worker = s.find("workers", Server.id(record, "worker")).deepCopy();
        worker.add("status", record.get("status"));
        worker.add("over_time", record.get("over_time"));
        JsonObject out = record.deepCopy();
        out.add("worker", worker);
        return out;
    }

    static JsonObject day(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        JsonObject day = new JsonObject();
        day.addProperty("day", calendar.get(Calendar.DAY_OF_MONTH));
        day.addProperty("month", calendar.get(Calendar.MONTH) + 1);
        day.addProperty("year", calendar.get(Calendar.YEAR));
        return day;
    }

    /** The named query parameters, as numbers. */
    static JsonObject query(Server.Request r, String... names) {
        JsonObject values = new JsonObject();
        for (String pair : r.exchange.getRequestURI().getRawQuery().split("&")) {
            String[] kv = pair.split("=");
            for (String name : names) {
                if (name.equals(kv[0])) {
                    values.addProperty(name, Integer.parseInt(kv[1]));
                }
            }
        }
        return values;
    }
}
