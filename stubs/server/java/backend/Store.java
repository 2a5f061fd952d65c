/*
 * Stand-in for the company backend's database (the real one can't be had here): named tables of
 * rows, each row a map of string columns, plus the files the backend keeps (uploads, error logs,
 * the update package). Seeded from /backend-data.json; every method is thread-safe, and the rows
 * handed out are copies, so a test reads what the server stored without disturbing it.
 *
 * Tables: seeded Company, User (Powers: FunNames or *), Chain (approvers per CoID, optionally per
 * Module), Version, Power, Custom, Paper, Layer, Pit, Flute, Camera, AddressList, ErrorLog; written
 * by requests: one table per workflow module named by its API folder (Approve = work log, Payment,
 * ..., Offer), Flow, File, Push, Notice, SignIn, Location, PushRelay. Files are keyed by lower-case
 * URL path, e.g. /picture/1/20240101/<name>.jpg.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Store {

    private final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    /** One SID sequence for every table, so a SID names one record whatever module it is in. */
    private long nextSid = 1;

    /** Loads a data file shaped {"Table": [{"Column": "value", ...}, ...], ...}. */
    synchronized void load(InputStream in) {
        JsonObject root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : root.entrySet()) {
            for (JsonElement e : table.getValue().getAsJsonArray()) {
                Map<String, String> row = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
                    row.put(c.getKey(), c.getValue().isJsonNull() ? "" : c.getValue().getAsString());
                }
                String sid = row.get("SID");
                if (sid != null && sid.matches("\\d+")) {
                    nextSid = Math.max(nextSid, Long.parseLong(sid) + 1);
                }
                live(table.getKey()).add(row);
            }
        }
        for (List<Map<String, String>> rows : tables.values()) {
            for (Map<String, String> row : rows) {
                if (!row.containsKey("SID")) {
                    row.put("SID", String.valueOf(nextSid++));
                }
            }
        }
    }

    /** The table's own list (created empty when unknown); callers hold the lock. */
    List<Map<String, String>> live(String table) {
        List<Map<String, String>> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(table, rows);
        }
        return rows;
    }

    /** Copies of all rows of a table, in insertion order. */
    public synchronized List<Map<String, String>> rows(String table) {
        return select(table);
    }

    /** Copies of the rows whose columns equal the given name/value pairs. */
    public synchronized List<Map<String, String>> select(String table, String... nameValues) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : live(table)) {
            if (matches(row, nameValues)) {
                out.add(new LinkedHashMap<>(row));
            }
        }
        return out;
    }

    /** A copy of the first matching row, or null. */
    public synchronized Map<String, String> first(String table, String... nameValues) {
        List<Map<String, String>> found = select(table, nameValues);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a row (a SID is given when it has none) and returns its SID. */
    public synchronized String insert(String table, Map<String, String> row) {
        Map<String, String> copy = new LinkedHashMap<>(row);
        if (copy.get("SID") == null || copy.get("SID").isEmpty()) {
            copy.put("SID", String.valueOf(nextSid++));
        }
        live(table).add(copy);
        return copy.get("SID");
    }

    /** Sets the given columns on every matching row; returns how many rows changed. */
    public synchronized int update(String table, Map<String, String> values, String... nameValues) {
        int n = 0;
        for (Map<String, String> row : live(table)) {
            if (matches(row, nameValues)) {
                row.putAll(values);
                n++;
            }
        }
        return n;
    }

    /** Removes every matching row; returns how many went. */
    public synchronized int delete(String table, String... nameValues) {
        int before = live(table).size();
        live(table).removeIf(row -> matches(row, nameValues));
        return before - live(table).size();
    }

    /** Keeps a file under a URL path (matched without regard to case). */
    public synchronized void putFile(String path, byte[] data) {
        files.put(path.toLowerCase(), data);
    }

    /** The bytes kept under a URL path, or null. */
    public synchronized byte[] file(String path) {
        return files.get(path.toLowerCase());
    }

    /** Paths and sizes of the kept files, sorted by path. */
    public synchronized Map<String, Integer> files() {
        Map<String, Integer> out = new TreeMap<>();
        for (Map.Entry<String, byte[]> e : files.entrySet()) {
            out.put(e.getKey(), e.getValue().length);
        }
        return out;
    }

    private static boolean matches(Map<String, String> row, String[] nameValues) {
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            if (!nameValues[i + 1].equals(row.get(nameValues[i]))) {
                return false;
            }
        }
        return true;
    }
}
