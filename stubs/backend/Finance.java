// Stand-in for the backend's accounts and transactions of a project.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Server.json;
import static backend.Server.reply;

public class Finance {
    static final String PROJECT = "/civil/api/projects/{project}";

    static void routes(Server s) {
        s.on("GET", PROJECT + "/accounts", r -> json(200, s.where("accounts", "project", r.param("project"))));
        s.on("POST", PROJECT + "/accounts", r -> {
            JsonObject account = r.object();
            if (named(s, r.param("project"), account, null)) {
                return json(300, Server.message("Account Already Exist"));
            }
            account.addProperty("project", r.param("project"));
            return json(201, s.insert("accounts", account));
        });
        s.on("PUT", PROJECT + "/accounts/{account}", r -> {
            JsonObject account = r.object();
            if (named(s, r.param("project"), account, r.param("account"))) {
                return json(300, Server.message("Account Already Exist"));
            }
            return reply(200, s.update("accounts", r.param("account"), account));
        });
        // An account goes with its transactions.
        s.on("DELETE", PROJECT + "/accounts/{account}", r -> {
            s.all("transactions").removeIf(t -> r.param("account").equals(Server.id(t, "from")) || r.param("account").equals(Server.id(t, "to")));
            return reply(202, s.remove("accounts", r.param("account")));
        });

        s.on("GET", PROJECT + "/transactions", r -> json(200, transactions(s, r.param("project"))));
        s.on("POST", PROJECT + "/transactions", r -> {
            JsonObject transaction = s.form(r);
            transaction.addProperty("project", r.param("project"));
            return json(201, transaction(s, s.insert("transactions", transaction)));
        });
        s.on("GET", PROJECT + "/finances", r -> {
            JsonObject finances = new JsonObject();
            finances.add("accounts", Server.GSON.toJsonTree(s.where("accounts", "project", r.param("project"))));
            finances.add("transactions", Server.GSON.toJsonTree(transactions(s, r.param("project"))));
            return json(200, finances);
        });
        // Each account's opening balance plus what came in (debit) less what went out (credit).
        s.on("GET", PROJECT + "/transactions/closing", r -> {
            JsonObject closing = new JsonObject();
            for (JsonObject account : s.where("accounts", "project", r.param("project"))) {
                double balance = Server.number(account, "opening_balance");
                for (JsonObject t : transactions(s, r.param("project"))) {
                    double amount = Server.number(t, "amount");
                    balance += (account.get("_id").equals(t.getAsJsonObject("to").get("_id")) ? amount : 0)
                            - (account.get("_id").equals(t.getAsJsonObject("from").get("_id")) ? amount : 0);
                }
                closing.addProperty(account.get("name").getAsString(), balance);
            }
            return json(200, closing);
        });
        s.on("GET", PROJECT + "/transactions/download", r -> {
            StringBuilder csv = new StringBuilder("date,from,to,invoice_no,purpose,amount\n");
            SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
            for (JsonObject t : transactions(s, r.param("project"))) {
                csv.append(format.format(Server.date(t, "date"))).append(',')
                        .append(t.getAsJsonObject("from").get("name").getAsString()).append(',')
                        .append(t.getAsJsonObject("to").get("name").getAsString()).append(',')
                        .append(t.get("invoice_no").getAsString()).append(',')
                        .append(t.get("purpose").getAsString()).append(',')
                        .append(Server.number(t, "amount")).append('\n');
            }
            return new Server.Reply(200, "text/csv", csv.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The project's transactions with their accounts, oldest first. */
    static List<JsonObject> transactions(Server s, String project) {
        List<JsonObject> transactions = new ArrayList<>();
        for (JsonObject transaction : s.where("transactions", "project", project)) {
            transactions.add(transaction(s, transaction));
        }
        transactions.sort(Comparator.comparing(t -> Server.date(t, "date"), Comparator.nullsFirst(Comparator.naturalOrder())));
        return transactions;
    }

    /** Whether another account of the project has the account's name. */
    static boolean named(Server s, String project, JsonObject account, String id) {
        for (JsonObject other : s.where("accounts", "project", project)) {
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
