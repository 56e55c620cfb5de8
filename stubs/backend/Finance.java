// Stand-in for the backend's accounts and transactions of a project.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Server.json;
import static backend.Server.reply;

public class Finance {
    static final String PROJECT = "/civil/api/projects/{project}";

    static void routes(Server s) {
        s.on("GET", PROJECT + "/accounts", r -> json(200, accounts(s, r.p("project"))));
        s.on("POST", PROJECT + "/accounts", r -> {
            JsonObject account = r.object();
            if (named(s, r.p("project"), account, null)) {
                return json(300, Server.message("Account Already Exist"));
            }
            account.addProperty("project", r.p("project"));
            return json(201, s.insert("accounts", account));
        });
        s.on("PUT", PROJECT + "/accounts/{account}", r -> {
            JsonObject account = r.object();
            if (named(s, r.p("project"), account, r.p("account"))) {
                return json(300, Server.message("Account Already Exist"));
            }
            return reply(200, s.update("accounts", r.p("account"), account));
        });
        s.on("DELETE", PROJECT + "/accounts/{account}", r -> reply(200, s.remove("accounts", r.p("account"))));

        s.on("GET", PROJECT + "/transactions", r -> {
            List<JsonObject> transactions = new ArrayList<>();
            for (JsonObject transaction : s.where("transactions", "project", r.p("project"))) {
                transactions.add(transaction(s, transaction));
            }
            transactions.sort(Comparator.comparing(t -> Server.date(t, "date"), Comparator.nullsFirst(Comparator.naturalOrder())));
            return json(200, transactions);
        });
        s.on("POST", PROJECT + "/transactions", r -> {
            JsonObject transaction = s.form(r);
            transaction.addProperty("project", r.p("project"));
            return json(201, transaction(s, s.insert("transactions", transaction)));
        });
    }

    /** The project's accounts; the first time, its "Cash" account is made. */
    static List<JsonObject> accounts(Server s, String project) {
        List<JsonObject> accounts = s.where("accounts", "project", project);
        if (accounts.isEmpty()) {
            JsonObject cash = new JsonObject();
            cash.addProperty("name", "Cash");
            cash.addProperty("type", 0);
            cash.addProperty("opening_balance", 0.0);
            cash.addProperty("project", project);
            accounts.add(s.insert("accounts", cash));
        }
        return accounts;
    }

    /** Whether another account of the project has the account's name. */
    static boolean named(Server s, String project, JsonObject account, String id) {
        for (JsonObject other : accounts(s, project)) {
            if (other.get("name").equals(account.get("name")) && !Server.id(other, "_id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject transaction(Server s, JsonObject transaction) {
        return s.embed(s.embed(transaction, "from", "accounts"), "to", "accounts");
    }
}
