// Stand-in for the backend's users, projects and project sharing.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static backend.Server.json;
import static backend.Server.reply;

public class Projects {

    static void routes(Server s) {
        s.on("POST", "/civil/api/users", r -> json(201, s.insert("users", r.object())));
        s.on("GET", "/civil/api/users/query/{query}", r -> json(200, search(s, r.param("query").toLowerCase())));
        s.on("GET", "/civil/api/users/{email}", r -> {
            List<JsonObject> users = s.where("users", "email", r.param("email"));
            return reply(200, users.isEmpty() ? null : users.get(0));
        });
        s.on("PUT", "/civil/api/users/{user}", r -> reply(201, s.update("users", r.param("user"), s.form(r))));

        s.on("GET", "/civil/api/projects/{user}", r -> json(200, s.where("projects", "user", r.param("user"))));
        s.on("POST", "/civil/api/projects", r -> {
            JsonObject project = r.object();
            project.add("created_at", Server.date(new Date()));
            return json(201, s.insert("projects", project));
        });
        s.on("PUT", "/civil/api/projects/{project}", r -> reply(200, s.update("projects", r.param("project"), r.object())));
        s.on("DELETE", "/civil/api/projects/{project}", r -> {
            s.all("shares").removeAll(s.where("shares", "project", r.param("project")));
            return reply(202, s.remove("projects", r.param("project")));
        });

        s.on("POST", "/civil/api/dradevel", r -> json(201, s.insert("shares", r.object())));
        s.on("GET", "/civil/api/dradevel/dradevel/{user}", r -> json(200, shares(s, "user", r.param("user"))));
        s.on("GET", "/civil/api/dradevel/sharedusers/{project}", r -> json(200, shares(s, "project", r.param("project"))));
        s.on("DELETE", "/civil/api/dradevel/{share}", r -> reply(200, s.remove("shares", r.param("share"))));
    }

    /** Users whose name or email holds the query, in any case. */
    static List<JsonObject> search(Server s, String query) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : s.all("users")) {
            String name = Server.id(user, "name");
            String email = Server.id(user, "email");
            if ((name != null && name.toLowerCase().contains(query)) || (email != null && email.toLowerCase().contains(query))) {
                found.add(user);
            }
        }
        return found;
    }

    /** The shares of a user or of a project, each with its project and user. */
    static List<JsonObject> shares(Server s, String field, String id) {
        List<JsonObject> shares = new ArrayList<>();
        for (JsonObject share : s.where("shares", field, id)) {
            shares.add(s.embed(s.embed(share, "project", "projects"), "user", "users"));
        }
        return shares;
    }
}
