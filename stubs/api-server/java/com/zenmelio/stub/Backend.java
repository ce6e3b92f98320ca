/*
 * Stand-in for the app's backend API, for local runs and tests only (not the real backend).
 * Holds one copy of the seed data, checks logins and tokens, does the work of each call on that
 * data and builds the JSON that the app's response models read.
 */
package com.zenmelio.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Backend {

    /** A reply: HTTP code and JSON body. */
    static final class Reply {
        final int code;
        final JsonObject body;

        Reply(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }

    private static final class Session {
        final JsonObject user;
        final long issued;
        long expires;

        Session(JsonObject user, long issued, long expires) {
            this.user = user;
            this.issued = issued;
            this.expires = expires;
        }
    }

    static final String LOGIN_FAILED = "User name and password fail.";
    static final String CLOSED_STATUS = "Complete";
    static final String NO_DATE = "0000-00-00 00:00:00";
    /** Lifetime of a token issued by login, in seconds. */
    static final long TOKEN_LIFETIME = 24 * 60 * 60;
    /** Minutes added by token_refresh when the form has no "add". */
    static final int DEFAULT_REFRESH_MINUTES = 720;
    static final int BILLING_HISTORY_PAGE = 10;
    static final int USAGE_PAGE = 10;
    static final int NOTIFICATION_PAGE = 20;

    private static final Pattern CLOSE_PATH = Pattern.compile("services/backroom/tickets/close/([^/]+)");
    private static final Pattern EXECUTE_PATH =
            Pattern.compile("services/backroom/accounts/view/([^/]+)/actions/([^/]+)/execute");

    private final JsonObject company;
    private final JsonArray users;
    private final JsonArray contacts;
    private final JsonArray tickets;
    private final JsonArray categories;
    private final JsonArray accounts;
    private final JsonObject billing;
    private final JsonArray notifications;
    private final JsonArray webResources;
    private final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private Backend(JsonObject seed) {
        company = seed.getAsJsonObject("company");
        users = seed.getAsJsonArray("users");
        contacts = seed.getAsJsonArray("contacts");
        tickets = seed.getAsJsonArray("tickets");
        categories = seed.getAsJsonArray("product_categories");
        accounts = seed.getAsJsonArray("accounts");
        billing = seed.getAsJsonObject("billing");
        notifications = seed.getAsJsonArray("notifications");
        webResources = seed.getAsJsonArray("web_resources");
    }

    /** Reads the seed file afresh; the returned backend owns its own copy of the data. */
    static Backend load(String seedPath) throws IOException {
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(seedPath)), StandardCharsets.UTF_8)) {
            return new Backend(new JsonParser().parse(in).getAsJsonObject());
        }
    }

    // ------------------------------------------------------------------ routing

    Reply handle(String method, String path, Map<String, String> p, String authorization) {
        // Calls that need no token.
        if (path.equals("services/auth/login")) {
            return post(method) ? ok(login(p)) : wrongMethod("POST");
        }
        if (path.equals("services/auth/forgot_password")) {
            return post(method) ? ok(forgotPassword(p)) : wrongMethod("POST");
        }
        if (path.equals("services/auth/token_refresh")) {
            return post(method) ? ok(refresh(p)) : wrongMethod("POST");
        }

        String expected = expectedMethod(path);
        if (expected == null) {
            return new Reply(404, error("Unknown API path: /" + path));
        }
        if (!expected.equals(method)) {
            return wrongMethod(expected);
        }
        Session session = session(authorization);
        if (session == null) {
            // HTTP 200 with status "error", so the app shows this message rather than a bare HTTP error.
            return ok(error(authorization == null
                    ? "Authorization required: send the header Authorization: Bearer <token>."
                    : "Invalid or expired token. Please log in again."));
        }
        JsonObject user = session.user;

        Matcher m = CLOSE_PATH.matcher(path);
        if (m.matches()) {
            return ok(closeTicket(user, m.group(1), true));
        }
        m = EXECUTE_PATH.matcher(path);
        if (m.matches()) {
            return ok(executeProductAction(m.group(1), m.group(2)));
        }
        switch (path) {
            case "services/backroom/accounts/categories": return ok(categories());
            case "services/backroom/accounts/list_category": return ok(accountsInCategory(p.get("id")));
            case "services/backroom/accounts/view": return ok(accountDetail(p.get("id")));
            case "services/backroom/tickets/all": return ok(ticketList(null));
            case "services/backroom/tickets/open": return ok(ticketList(Boolean.FALSE));
            case "services/backroom/tickets/closed": return ok(ticketList(Boolean.TRUE));
            case "services/backroom/tickets/recent": return ok(recentTickets(p.get("total")));
            case "services/backroom/tickets/view": return ok(ticketDetail(p.get("id")));
            case "services/backroom/tickets/stats": return ok(ticketStats());
            case "services/backroom/tickets/search": return ok(searchTickets(p.get("q")));
            case "services/backroom/tickets/action_close": return ok(closeTicket(user, p.get("ticket_id"), false));
            case "services/backroom/tickets/create": return ok(createTicket(user, p));
            case "services/backroom/tickets/add_note": return ok(addNote(user, p.get("ticket_id"), p.get("note")));
            case "services/backroom/tickets/add_contact": return ok(addContacts(p.get("ticket_id"), p.get("contact_id")));
            case "services/backroom/contacts": return ok(contactList());
            case "services/backroom/company/contacts": return ok(companyContacts());
            case "services/backroom/billing/total_balance": return ok(balance());
            case "services/backroom/billing/activity": return ok(billingActivity());
            case "services/backroom/billing/history": return ok(billingHistory(p.get("page")));
            case "services/backroom2/accounts/view": return ok(accountView(p.get("id")));
            case "services/backroom2/accounts/usage": return ok(accountUsage(p.get("id"), p.get("page")));
            case "services/backroom2/accounts/tools/action": return ok(toolAction(p.get("action_id"), p.get("function")));
            case "services/backroom2/accounts/web_resource": return ok(webResources());
            case "services/backroom/notifications/feed": return ok(notificationFeed(user, p.get("page")));
            case "services/backroom/notifications/feed/total_new": return ok(notificationCount(user));
            case "services/backroom/notifications/feed/tag_viewed": return ok(tagViewed(user, p.get("id")));
            default: return new Reply(404, error("Unknown API path: /" + path));
        }
    }

    /** The HTTP method ApiService uses for a path that needs a token, or null for an unknown path. */
    private static String expectedMethod(String path) {
        if (CLOSE_PATH.matcher(path).matches()) {
            return "POST";
        }
        if (EXECUTE_PATH.matcher(path).matches()) {
            return "GET";
        }
        switch (path) {
            case "services/backroom/accounts/list_category":
            case "services/backroom/tickets/action_close":
            case "services/backroom/tickets/create":
            case "services/backroom/tickets/add_note":
            case "services/backroom/tickets/add_contact":
            case "services/backroom2/accounts/tools/action":
            case "services/backroom/notifications/feed/tag_viewed":
                return "POST";
            case "services/backroom/accounts/categories":
            case "services/backroom/accounts/view":
            case "services/backroom/tickets/all":
            case "services/backroom/tickets/open":
            case "services/backroom/tickets/closed":
            case "services/backroom/tickets/recent":
            case "services/backroom/tickets/view":
            case "services/backroom/tickets/stats":
            case "services/backroom/tickets/search":
            case "services/backroom/contacts":
            case "services/backroom/company/contacts":
            case "services/backroom/billing/total_balance":
            case "services/backroom/billing/activity":
            case "services/backroom/billing/history":
            case "services/backroom2/accounts/view":
            case "services/backroom2/accounts/usage":
            case "services/backroom2/accounts/web_resource":
            case "services/backroom/notifications/feed":
            case "services/backroom/notifications/feed/total_new":
                return "GET";
            default:
                return null;
        }
    }

    private static boolean post(String method) {
        return "POST".equals(method);
    }

    private static Reply ok(JsonObject body) {
        return new Reply(200, body);
    }

    private static Reply wrongMethod(String expected) {
        return new Reply(405, error("This path takes " + expected + "."));
    }

    // ------------------------------------------------------------------ auth

    private JsonObject login(Map<String, String> p) {
        String name = p.get("username");
        String password = p.get("password");
        JsonObject user = null;
        if (name != null && password != null) {
            for (JsonElement e : users) {
                JsonObject u = e.getAsJsonObject();
                boolean nameMatches = name.equals(str(u, "username")) || name.equalsIgnoreCase(str(u, "email"));
                if (nameMatches && password.equals(str(u, "password"))) {
                    user = u;
                    break;
                }
            }
        }
        if (user == null) {
            return error(LOGIN_FAILED);
        }
        long now = now();
        String token = newToken();
        Session s = new Session(user, now, now + TOKEN_LIFETIME);
        sessions.put(token, s);

        JsonObject auth = new JsonObject();
        auth.addProperty("token", token);
        auth.addProperty("expires", s.expires);
        JsonObject data = new JsonObject();
        data.add("auth", auth);
        // The app sends userinfo=true to get the user's details along with the token.
        if (!"false".equalsIgnoreCase(p.get("userinfo")) && !"0".equals(p.get("userinfo"))) {
            data.add("userinfo", userinfo(user));
        }
        JsonObject r = success("Login successful.");
        r.add("data", data);
        return r;
    }

    private JsonObject userinfo(JsonObject user) {
        JsonObject u = new JsonObject();
        u.addProperty("cid", str(user, "cid"));
        u.addProperty("username", str(user, "username"));
        u.addProperty("fname", str(user, "fname"));
        u.addProperty("lname", str(user, "lname"));
        u.addProperty("email", str(user, "email"));
        u.addProperty("company", str(company, "name"));
        u.addProperty("companyId", str(user, "company"));
        return u;
    }

    private JsonObject refresh(Map<String, String> p) {
        String token = p.get("token");
        Session s = token == null ? null : sessions.get(token);
        long now = now();
        if (s == null) {
            return error("Unknown token.");
        }
        if (s.expires <= now) {
            return error("Token has expired. Please log in again.");
        }
        int minutes = DEFAULT_REFRESH_MINUTES;
        if (p.get("add") != null && !p.get("add").trim().isEmpty()) {
            try {
                minutes = Integer.parseInt(p.get("add").trim());
            } catch (NumberFormatException e) {
                return error("add must be a number of minutes.");
            }
            if (minutes <= 0) {
                return error("add must be a positive number of minutes.");
            }
        }
        boolean force = "true".equalsIgnoreCase(p.get("force")) || "1".equals(p.get("force"));
        // "add" minutes are added to the token's expiry. Without force that happens only when
        // less than "add" minutes are left; with force it always happens.
        boolean refreshed = force || s.expires - now < minutes * 60L;
        if (refreshed) {
            s.expires += minutes * 60L;
        }
        JsonObject r = success(refreshed ? "Token refreshed." : "Token not refreshed: more than " + minutes + " minutes are left.");
        r.addProperty("token", token);
        r.addProperty("refreshed", refreshed);
        r.addProperty("expires", s.expires);
        r.addProperty("age", now - s.issued);
        r.addProperty("expires_dt", formatTime(s.expires));
        return r;
    }

    private JsonObject forgotPassword(Map<String, String> p) {
        String email = p.get("username") == null ? "" : p.get("username").trim();
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            if (!email.isEmpty() && email.equalsIgnoreCase(str(u, "email"))) {
                JsonObject r = success("Password reset instructions have been sent to " + str(u, "email") + ".");
                r.add("data", new JsonObject());
                return r;
            }
        }
        return error("No account was found with that email address.");
    }

    private Session session(String authorization) {
        if (authorization == null) {
            return null;
        }
        String value = authorization.trim();
        if (!value.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        Session s = sessions.get(value.substring(7).trim());
        return s != null && s.expires > now() ? s : null;
    }

    private String newToken() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ tickets

    private List<JsonObject> allTickets() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : tickets) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject findTicket(String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject t : allTickets()) {
            if (id.trim().equals(str(t, "id"))) {
                return t;
            }
        }
        return null;
    }

    private static boolean isClosed(JsonObject ticket) {
        return CLOSED_STATUS.equalsIgnoreCase(str(ticket, "status"));
    }

    /** Newest first by the given date key (dates sort as text); ties go to the higher id. */
    private static List<JsonObject> newestFirst(List<JsonObject> list, final String key) {
        List<JsonObject> sorted = new ArrayList<>(list);
        Collections.sort(sorted, (a, b) -> {
            int c = str(b, key).compareTo(str(a, key));
            return c != 0 ? c : Long.compare(num(str(b, "id")), num(str(a, "id")));
        });
        return sorted;
    }

    /** closed: null = all, TRUE = only closed ("Complete"), FALSE = only open. */
    private JsonObject ticketList(Boolean closed) {
        JsonArray coll = new JsonArray();
        for (JsonObject t : newestFirst(allTickets(), "opened")) {
            if (closed == null || closed == isClosed(t)) {
                coll.add(ticketColl(t));
            }
        }
        JsonObject data = new JsonObject();
        data.add("TicketColl", coll);
        JsonObject r = success(coll.size() + " ticket(s).");
        r.add("data", data);
        return r;
    }

    private JsonObject recentTickets(String total) {
        int n = 3;
        if (total != null && !total.trim().isEmpty()) {
            try {
                n = Integer.parseInt(total.trim());
            } catch (NumberFormatException e) {
                return error("total must be a number.");
            }
        }
        JsonArray list = new JsonArray();
        // Most recent activity first: the last update (new note, contact or closing) of each ticket.
        for (JsonObject t : newestFirst(allTickets(), "updated")) {
            if (list.size() >= n) {
                break;
            }
            list.add(ticketColl(t));
        }
        JsonObject r = success(list.size() + " recent ticket(s).");
        r.add("data", list);
        return r;
    }

    private JsonObject searchTickets(String q) {
        if (q == null || q.trim().isEmpty()) {
            return error("Enter text to search for.");
        }
        String needle = q.trim().toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject t : newestFirst(allTickets(), "opened")) {
            boolean hit = str(t, "shortDescription").toLowerCase(Locale.ROOT).contains(needle);
            for (JsonElement n : t.getAsJsonArray("notes")) {
                hit = hit || str(n.getAsJsonObject(), "note").toLowerCase(Locale.ROOT).contains(needle);
            }
            if (hit) {
                list.add(ticketColl(t));
            }
        }
        JsonObject r = success(list.size() == 0 ? "No tickets found." : list.size() + " ticket(s) found.");
        r.add("data", list);
        return r;
    }

    private JsonObject ticketStats() {
        int total = 0;
        int complete = 0;
        for (JsonObject t : allTickets()) {
            total++;
            if (isClosed(t)) {
                complete++;
            }
        }
        JsonObject data = new JsonObject();
        data.add("complete", count(complete));
        data.add("total_tickets", count(total));
        JsonObject r = success("Ticket statistics.");
        r.add("data", data);
        return r;
    }

    private static JsonObject count(int n) {
        JsonObject o = new JsonObject();
        o.addProperty("total", String.valueOf(n));
        return o;
    }

    private JsonObject ticketDetail(String id) {
        JsonObject t = findTicket(id);
        if (t == null) {
            return error("Ticket not found.");
        }
        JsonArray notes = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("notes")) {
            JsonObject coll = new JsonObject();
            coll.add("TicketNote", noteJson(t, e.getAsJsonObject(), true));
            coll.addProperty("Attachment", false);
            notes.add(coll);
        }
        JsonArray people = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("contacts")) {
            JsonObject c = findContact(e.getAsString());
            if (c != null) {
                JsonObject coll = new JsonObject();
                coll.add("Contact", contactJson(c));
                people.add(coll);
            }
        }
        JsonObject data = new JsonObject();
        data.add("Ticket", ticketJson(t));
        data.add("TicketNoteColl", notes);
        data.add("ContactColl", people);
        JsonObject r = success("Ticket #" + str(t, "id") + ".");
        r.add("data", data);
        return r;
    }

    /** closeByPath: close/{id} answers request.RequestResponse, whose "data" is a list. */
    private JsonObject closeTicket(JsonObject user, String id, boolean closeByPath) {
        JsonObject t = findTicket(id);
        if (t == null) {
            return error("Ticket not found.");
        }
        if (isClosed(t)) {
            return error("Ticket #" + str(t, "id") + " is already closed.");
        }
        String now = formatTime(now());
        t.addProperty("status", CLOSED_STATUS);
        t.addProperty("ticket_status", "4");
        t.addProperty("closed", now);
        t.addProperty("updated", now);
        t.addProperty("closedBy", str(user, "cid"));
        JsonObject r = success("Ticket #" + str(t, "id") + " has been closed.");
        if (closeByPath) {
            r.add("data", new JsonArray());
        }
        return r;
    }

    private JsonObject createTicket(JsonObject user, Map<String, String> p) {
        String type = p.get("ticket_type") == null ? "" : p.get("ticket_type").trim();
        String subject = p.get("short_description") == null ? "" : p.get("short_description").trim();
        String text = p.get("note") == null ? "" : p.get("note").trim();
        int typeId;
        try {
            typeId = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            typeId = 0;
        }
        if (typeId <= 0) {
            return error("Please select ticket type.");
        }
        if (subject.isEmpty()) {
            return error("Enter subject.");
        }
        if (text.isEmpty()) {
            return error("Enter details.");
        }
        List<String> ids = splitIds(p.get("contact_ids"));
        for (String cid : ids) {
            if (findContact(cid) == null) {
                return error("Unknown contact id " + cid + ".");
            }
        }
        String now = formatTime(now());
        JsonObject t = new JsonObject();
        t.addProperty("id", String.valueOf(nextId(tickets, "id")));
        t.addProperty("ticket_type_id", String.valueOf(typeId));
        t.addProperty("status", "Open");
        t.addProperty("ticket_status", "1");
        t.addProperty("shortDescription", subject);
        t.addProperty("opened", now);
        t.addProperty("updated", now);
        t.addProperty("closed", NO_DATE);
        t.add("closedBy", JsonNull.INSTANCE);
        t.addProperty("reportedBy", str(user, "cid"));
        t.addProperty("cost", "0.00");
        JsonArray cs = new JsonArray();
        for (String cid : ids) {
            cs.add(cid);
        }
        t.add("contacts", cs);
        JsonArray notes = new JsonArray();
        notes.add(newNote(user, text, now));
        t.add("notes", notes);
        tickets.add(t);

        JsonObject data = new JsonObject();
        data.add("Ticket", createdTicketJson(t));
        JsonObject r = success("Ticket #" + str(t, "id") + " has been created.");
        r.add("data", data);
        return r;
    }

    private JsonObject addNote(JsonObject user, String ticketId, String text) {
        JsonObject t = findTicket(ticketId);
        if (t == null) {
            return error("Ticket not found.");
        }
        if (text == null || text.trim().isEmpty()) {
            return error("Enter note.");
        }
        String now = formatTime(now());
        JsonObject n = newNote(user, text.trim(), now);
        t.getAsJsonArray("notes").add(n);
        t.addProperty("updated", now);
        JsonObject data = new JsonObject();
        data.add("TicketNote", noteJson(t, n, false));
        JsonObject r = success("Note added to ticket #" + str(t, "id") + ".");
        r.add("data", data);
        return r;
    }

    private JsonObject addContacts(String ticketId, String contactIds) {
        JsonObject t = findTicket(ticketId);
        if (t == null) {
            return error("Ticket not found.");
        }
        List<String> ids = splitIds(contactIds);
        if (ids.isEmpty()) {
            return error("Please select a contact.");
        }
        for (String cid : ids) {
            if (findContact(cid) == null) {
                return error("Unknown contact id " + cid + ".");
            }
        }
        // The ticket keeps its contacts in id order, whatever order concurrent adds arrive in.
        Set<String> have = new TreeSet<>();
        for (JsonElement e : t.getAsJsonArray("contacts")) {
            have.add(e.getAsString());
        }
        int added = 0;
        for (String cid : ids) {
            if (have.add(cid)) {
                added++;
            }
        }
        if (added > 0) {
            t.addProperty("updated", formatTime(now()));
        }
        JsonArray coll = new JsonArray();
        for (String cid : have) {
            coll.add(cid);
        }
        t.add("contacts", copy(coll));
        JsonObject data = new JsonObject();
        data.add("ContactColl", coll);
        JsonObject r = success(added + " contact(s) added to ticket #" + str(t, "id") + ".");
        r.add("data", data);
        return r;
    }

    private JsonObject newNote(JsonObject user, String text, String when) {
        long max = 0;
        for (JsonElement e : tickets) {
            max = Math.max(max, nextId(e.getAsJsonObject().getAsJsonArray("notes"), "id") - 1);
        }
        JsonObject n = new JsonObject();
        n.addProperty("id", String.valueOf(max + 1));
        n.addProperty("contact_id", str(user, "cid"));
        n.addProperty("timestamp", when);
        n.addProperty("note", text);
        return n;
    }

    /** {"Ticket": {...}}: a list item of the open/closed/all, recent and search answers. */
    private JsonObject ticketColl(JsonObject t) {
        JsonObject item = new JsonObject();
        item.add("Ticket", ticketJson(t));
        return item;
    }

    /** Ticket as tickets.Ticket, newticketdetail.Ticket and the list items read it (all strings). */
    private JsonObject ticketJson(JsonObject t) {
        boolean closed = isClosed(t);
        JsonObject j = new JsonObject();
        j.addProperty("id", str(t, "id"));
        j.addProperty("coid", str(company, "id"));
        j.addProperty("ticket_type_id", str(t, "ticket_type_id"));
        j.addProperty("responsible", "0");
        j.addProperty("job_role_id", "0");
        j.addProperty("status", str(t, "status"));
        j.addProperty("ticket_status", str(t, "ticket_status"));
        j.addProperty("opened", str(t, "opened"));
        j.addProperty("updated", str(t, "updated"));
        j.addProperty("closed", closed ? str(t, "closed") : NO_DATE);
        j.add("closedBy", closed && t.has("closedBy") ? t.get("closedBy") : JsonNull.INSTANCE);
        j.addProperty("reportedBy", str(t, "reportedBy"));
        j.addProperty("shortDescription", str(t, "shortDescription"));
        j.addProperty("dueDate", NO_DATE);
        j.addProperty("closureCount", closed ? "1" : "0");
        j.addProperty("private", "0");
        j.addProperty("waitingCount", "0");
        j.addProperty("lastStatus", str(t, "status"));
        j.addProperty("taxRate", "0.00");
        j.addProperty("is_escalated", "0");
        j.addProperty("cost", str(t, "cost"));
        return j;
    }

    /** Ticket as createticket.Ticket reads it: id, responsible, job_role_id, ticket_status and reportedBy are numbers. */
    private JsonObject createdTicketJson(JsonObject t) {
        JsonObject j = new JsonObject();
        j.addProperty("id", num(str(t, "id")));
        j.addProperty("coid", str(company, "id"));
        j.addProperty("ticket_type_id", str(t, "ticket_type_id"));
        j.addProperty("responsible", 0);
        j.addProperty("job_role_id", 0);
        j.addProperty("status", str(t, "status"));
        j.addProperty("ticket_status", num(str(t, "ticket_status")));
        j.addProperty("opened", str(t, "opened"));
        j.addProperty("updated", str(t, "updated"));
        j.addProperty("closed", NO_DATE);
        j.addProperty("reportedBy", num(str(t, "reportedBy")));
        j.addProperty("shortDescription", str(t, "shortDescription"));
        j.addProperty("dueDate", NO_DATE);
        return j;
    }

    /** A note as the ticketdetails, newticketdetail and addnote TicketNote classes read it. */
    private JsonObject noteJson(JsonObject ticket, JsonObject n, boolean withAuthor) {
        JsonObject j = new JsonObject();
        j.addProperty("id", str(n, "id"));
        j.addProperty("ticketId", str(ticket, "id"));
        j.addProperty("note", str(n, "note"));
        j.addProperty("adminId", "0");
        j.addProperty("contact_id", str(n, "contact_id"));
        j.addProperty("timestamp", str(n, "timestamp"));
        j.addProperty("hours", "0.00");
        j.addProperty("rate_id", "0");
        j.addProperty("rate", "0.00");
        j.addProperty("dollarRate", "0.00");
        j.addProperty("public", "1");
        j.addProperty("afterHours", "0");
        j.addProperty("onSite", "0");
        j.addProperty("billable", "0");
        j.addProperty("converted", "0");
        j.addProperty("complimentary", "0");
        if (withAuthor) {
            JsonObject c = findContact(str(n, "contact_id"));
            j.addProperty("noteBy", c == null ? "" : str(c, "fname") + " " + str(c, "lname"));
            j.addProperty("is_approved", "1");
        }
        return j;
    }

    // ------------------------------------------------------------------ contacts

    private JsonObject findContact(String cid) {
        for (JsonElement e : contacts) {
            if (str(e.getAsJsonObject(), "cid").equals(cid == null ? null : cid.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A contact as the Contact classes read it; "cid" and "id" carry the same contact id. */
    private JsonObject contactJson(JsonObject c) {
        JsonObject j = new JsonObject();
        j.addProperty("cid", str(c, "cid"));
        j.addProperty("id", str(c, "cid"));
        j.addProperty("fname", str(c, "fname"));
        j.addProperty("lname", str(c, "lname"));
        j.addProperty("email", str(c, "email"));
        j.addProperty("title", str(c, "title"));
        j.addProperty("cell_phone", str(c, "cell_phone"));
        j.addProperty("username", str(c, "username"));
        j.addProperty("companyId", str(company, "id"));
        j.addProperty("contactStatus", "1");
        j.addProperty("deleted", "0");
        return j;
    }

    private JsonObject contactList() {
        JsonArray coll = new JsonArray();
        for (JsonElement e : contacts) {
            JsonObject item = new JsonObject();
            item.add("Contact", contactJson(e.getAsJsonObject()));
            coll.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("ContactColl", coll);
        JsonObject r = success(coll.size() + " contact(s).");
        r.add("data", data);
        return r;
    }

    private JsonObject companyContacts() {
        JsonArray list = new JsonArray();
        for (JsonElement e : contacts) {
            JsonObject c = e.getAsJsonObject();
            JsonObject j = new JsonObject();
            j.addProperty("cid", str(c, "cid"));
            j.addProperty("fname", str(c, "fname"));
            j.addProperty("lname", str(c, "lname"));
            list.add(j);
        }
        JsonObject r = success(list.size() + " contact(s).");
        r.add("data", list);
        return r;
    }

    // ------------------------------------------------------------------ accounts

    private JsonObject findAccount(String id) {
        for (JsonElement e : accounts) {
            if (str(e.getAsJsonObject(), "id").equals(id == null ? null : id.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject categories() {
        JsonArray coll = new JsonArray();
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            int count = 0;
            for (JsonElement a : accounts) {
                if (str(a.getAsJsonObject(), "category_id").equals(str(c, "id"))) {
                    count++;
                }
            }
            JsonObject pc = new JsonObject();
            pc.addProperty("id", str(c, "id"));
            pc.addProperty("name", str(c, "name"));
            pc.addProperty("accounts", String.valueOf(count));
            JsonObject item = new JsonObject();
            item.add("ProductCategory", pc);
            coll.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("ProductCategoryColl", coll);
        JsonObject r = success(coll.size() + " product categor" + (coll.size() == 1 ? "y." : "ies."));
        r.add("data", data);
        return r;
    }

    private JsonObject accountsInCategory(String categoryId) {
        JsonObject category = null;
        for (JsonElement e : categories) {
            if (str(e.getAsJsonObject(), "id").equals(categoryId == null ? null : categoryId.trim())) {
                category = e.getAsJsonObject();
            }
        }
        if (category == null) {
            return error("Product category not found.");
        }
        JsonArray coll = new JsonArray();
        for (JsonElement e : accounts) {
            JsonObject a = e.getAsJsonObject();
            if (!str(a, "category_id").equals(str(category, "id"))) {
                continue;
            }
            JsonObject custom = new JsonObject();
            custom.addProperty("identifier", str(a, "identifier"));
            custom.addProperty("status", str(a, "status"));
            JsonObject item = new JsonObject();
            item.add("Account", accountJson(a));
            item.add("Product", productJson(a));
            item.add("AccountCustom", custom);
            coll.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("AccountColl", coll);
        JsonObject r = success(coll.size() + " account(s) in " + str(category, "name") + ".");
        r.add("data", data);
        return r;
    }

    private JsonObject accountJson(JsonObject a) {
        JsonObject j = new JsonObject();
        j.addProperty("id", str(a, "id"));
        j.addProperty("company_id", str(company, "id"));
        j.addProperty("product_id", str(a.getAsJsonObject("product"), "id"));
        j.addProperty("product_status_id", str(a, "product_status_id"));
        j.addProperty("base_service_start", str(a, "base_service_start"));
        j.addProperty("base_invoice_date", str(a, "base_invoice_date"));
        j.addProperty("next_invoice_date", str(a, "next_invoice_date"));
        return j;
    }

    private JsonObject productJson(JsonObject a) {
        JsonObject product = copy(a.getAsJsonObject("product"));
        product.addProperty("product_category_id", str(a, "category_id"));
        return product;
    }

    /** accountsdetail.AccountsDetailResponse: the account's fields and product actions. */
    private JsonObject accountDetailData(JsonObject a) {
        JsonArray fields = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("fields")) {
            JsonObject item = new JsonObject();
            item.add("Field", copy(e.getAsJsonObject()));
            fields.add(item);
        }
        JsonArray actions = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("actions")) {
            actions.add(copy(e.getAsJsonObject()));
        }
        JsonObject data = new JsonObject();
        data.add("Account", accountJson(a));
        data.add("Product", productJson(a));
        data.add("FieldColl", fields);
        data.add("ProductActionColl", actions);
        return data;
    }

    private JsonObject accountDetail(String id) {
        JsonObject a = findAccount(id);
        if (a == null) {
            return error("Account not found.");
        }
        JsonObject r = success("Account #" + str(a, "id") + ".");
        r.add("data", accountDetailData(a));
        return r;
    }

    private JsonObject executeProductAction(String accountId, String actionId) {
        JsonObject a = findAccount(accountId);
        if (a == null) {
            return error("Account not found.");
        }
        for (JsonElement e : a.getAsJsonArray("actions")) {
            JsonObject action = e.getAsJsonObject();
            if (str(action, "id").equals(actionId)) {
                JsonObject r = success("Action '" + str(action, "name") + "' performed on account #" + str(a, "id") + ".");
                r.add("data", accountDetailData(a));
                return r;
            }
        }
        return error("Account #" + str(a, "id") + " has no action " + actionId + ".");
    }

    /** accountsview2.AccountViewResponse: services, stats, tools and info, each under "reply". */
    private JsonObject accountView(String id) {
        JsonObject a = findAccount(id);
        if (a == null) {
            return error("Account not found.");
        }
        JsonObject services = new JsonObject();
        services.addProperty("data", str(a, "service"));
        JsonObject stats = new JsonObject();
        stats.addProperty("bandwidth_graph", str(a, "bandwidth_graph"));
        JsonObject tools = new JsonObject();
        tools.add("data", copy(a.getAsJsonArray("tools")));
        JsonObject info = new JsonObject();
        info.add("data", copy(a.getAsJsonArray("info")));
        JsonObject data = new JsonObject();
        data.add("services", reply(services));
        data.add("stats", reply(stats));
        data.add("tools", reply(tools));
        data.add("info", reply(info));
        JsonObject r = success("Account #" + str(a, "id") + ".");
        r.add("data", data);
        return r;
    }

    private static JsonObject reply(JsonObject inner) {
        JsonObject o = new JsonObject();
        o.add("reply", inner);
        return o;
    }

    private JsonObject accountUsage(String id, String page) {
        JsonObject a = findAccount(id);
        if (a == null) {
            return error("Account not found.");
        }
        return paged(a.getAsJsonArray("usage"), page, USAGE_PAGE, false, "Usage of account #" + str(a, "id") + ".");
    }

    private JsonObject toolAction(String actionId, String function) {
        for (JsonElement e : accounts) {
            JsonObject a = e.getAsJsonObject();
            for (JsonElement t : a.getAsJsonArray("tools")) {
                JsonObject tool = t.getAsJsonObject();
                if (str(tool, "xhr_info").equals(actionId) && str(tool, "tool_func").equals(function)) {
                    return success("'" + str(tool, "tool_name") + "' performed on account #" + str(a, "id") + ".");
                }
            }
        }
        return error("No account has the tool action " + actionId + " (" + function + ").");
    }

    private JsonObject webResources() {
        JsonObject r = success(webResources.size() + " web resource(s).");
        r.add("data", copy(webResources));
        return r;
    }

    // ------------------------------------------------------------------ billing

    private JsonObject balance() {
        JsonObject data = new JsonObject();
        data.addProperty("amount", str(billing, "balance"));
        JsonObject r = success("Total balance.");
        r.add("data", data);
        return r;
    }

    private JsonObject billingActivity() {
        JsonObject r = success("Billing activity.");
        r.add("data", copy(billing.getAsJsonArray("activity")));
        return r;
    }

    private JsonObject billingHistory(String page) {
        return paged(billing.getAsJsonArray("statements"), page, BILLING_HISTORY_PAGE, false, "Billing history.");
    }

    /**
     * One page of items as {"data": {"results": [...]}}, with "total" (all items) when asked for. Pages count from 1, as the
     * app's view models send them; a page past the end (or below 1) has an empty results list.
     */
    private static JsonObject paged(JsonArray items, String page, int size, boolean withTotal, String message) {
        int p = 1;
        if (page != null && !page.trim().isEmpty()) {
            try {
                p = Integer.parseInt(page.trim());
            } catch (NumberFormatException e) {
                return error("page must be a number.");
            }
        }
        JsonArray results = new JsonArray();
        if (p >= 1) {
            for (int i = (p - 1) * size; i < items.size() && i < p * size; i++) {
                results.add(copy(items.get(i)));
            }
        }
        JsonObject data = new JsonObject();
        if (withTotal) {
            data.addProperty("total", items.size());
        }
        data.add("results", results);
        JsonObject r = success(message);
        r.add("data", data);
        return r;
    }

    // ------------------------------------------------------------------ notifications

    private List<JsonObject> userNotifications(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : notifications) {
            if (str(e.getAsJsonObject(), "cid").equals(str(user, "cid"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return newestFirst(list, "date");
    }

    private int unread(JsonObject user) {
        int n = 0;
        for (JsonObject o : userNotifications(user)) {
            if ("0".equals(str(o, "viewed"))) {
                n++;
            }
        }
        return n;
    }

    private JsonObject notificationFeed(JsonObject user, String page) {
        JsonArray items = new JsonArray();
        for (JsonObject o : userNotifications(user)) {
            JsonObject inner = new JsonObject();
            inner.addProperty("id", str(o, "id"));
            inner.addProperty("type", str(o, "type"));
            inner.addProperty("type_id", str(o, "type_id"));
            inner.addProperty("viewed", str(o, "viewed"));
            JsonObject item = new JsonObject();
            item.addProperty("title", str(o, "title"));
            item.addProperty("title_date", str(o, "date"));
            item.addProperty("message", str(o, "message"));
            item.add("data", inner);
            items.add(item);
        }
        return paged(items, page, NOTIFICATION_PAGE, true, "Notifications.");
    }

    private JsonObject notificationCount(JsonObject user) {
        int n = unread(user);
        JsonObject r = success(n + " new notification(s).");
        r.addProperty("data", n);
        return r;
    }

    private JsonObject tagViewed(JsonObject user, String id) {
        if (id == null || id.trim().isEmpty()) {
            return error("Give a notification id or \"all\".");
        }
        boolean all = "all".equalsIgnoreCase(id.trim());
        boolean found = false;
        for (JsonObject o : userNotifications(user)) {
            if (all || str(o, "id").equals(id.trim())) {
                o.addProperty("viewed", "1");
                found = true;
            }
        }
        if (!found && !all) {
            return error("Notification not found.");
        }
        JsonObject data = new JsonObject();
        data.addProperty("new", unread(user));
        JsonObject r = success(all ? "All notifications marked as read." : "Notification marked as read.");
        r.add("data", data);
        return r;
    }

    // ------------------------------------------------------------------ helpers

    static JsonObject success(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", message);
        return o;
    }

    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("message", message);
        return o;
    }

    /** A deep copy (JsonElement.deepCopy is not public in Gson 2.7). */
    @SuppressWarnings("unchecked")
    private static <T extends JsonElement> T copy(T e) {
        return (T) new JsonParser().parse(e.toString());
    }

    /** A member as a string; "" when missing or null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long nextId(JsonArray items, String key) {
        long max = 0;
        for (JsonElement e : items) {
            max = Math.max(max, num(str(e.getAsJsonObject(), key)));
        }
        return max + 1;
    }

    private static List<String> splitIds(String raw) {
        List<String> ids = new ArrayList<>();
        if (raw != null) {
            for (String s : raw.split(",")) {
                if (!s.trim().isEmpty() && !ids.contains(s.trim())) {
                    ids.add(s.trim());
                }
            }
        }
        return ids;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Epoch seconds as "yyyy-MM-dd HH:mm:ss" (UTC), the format of the seed's dates. */
    private static String formatTime(long epochSeconds) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(epochSeconds * 1000));
    }
}
