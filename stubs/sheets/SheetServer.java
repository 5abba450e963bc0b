// Stand-in for the spreadsheet service that serves the ad settings (not reachable here): a tiny
// HTTP server on 127.0.0.1 that renders the sheet named in the request, kept as <name>.csv in its
// data folder (lines starting with # left out, then the column labels, then the rows), in the
// visualization text format the app reads. An unknown sheet answers 404.
package sheets;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Serves each request from one CSV file per sheet on a free local port picked at startup, so
 * clients take the address from baseUrl and stop the server when done.
 */
public final class SheetServer {
    private final HttpServer server;
    private final File dataDir;

    private SheetServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/tq", this::answer);
        server.start();
    }

    public static SheetServer start(File dataDir) throws IOException {
        return new SheetServer(dataDir);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        // Only the sheet parameter is read; query options the real service applies, such as tq,
        // are ignored here.
        File sheet = new File(dataDir, parameter(exchange.getRequestURI().getRawQuery(), "sheet") + ".csv");
        byte[] body;
        int status = 200;
        try {
            body = sheet.isFile() ? render(Files.readAllLines(sheet.toPath(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8)
                    : new byte[0];
        } catch (JSONException e) {
            throw new IOException(e);
        }
        if (!sheet.isFile()) {
            status = 404;
        }
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String parameter(String query, String name) throws IOException {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
                }
            }
        }
        return "";
    }

    private static String render(List<String> lines) throws JSONException {
        lines.removeIf(line -> line.startsWith("#"));
        JSONArray cols = new JSONArray();
        String[] labels = lines.get(0).split(",", -1);
        for (int i = 0; i < labels.length; i++) {
            // Every column is typed string, whereas the real service infers types such as number
            // from the data.
            cols.put(new JSONObject().put("id", String.valueOf((char) ('A' + i))).put("label", labels[i]).put("type", "string"));
        }
        JSONArray rows = new JSONArray();
        for (String line : lines.subList(1, lines.size())) {
            if (line.isEmpty()) {
                continue;
            }
            JSONArray cells = new JSONArray();
            for (String value : line.split(",", -1)) {
                cells.put(new JSONObject().put("v", value));
            }
            rows.put(new JSONObject().put("c", cells));
        }
        JSONObject table = new JSONObject().put("cols", cols).put("rows", rows);
        JSONObject response = new JSONObject().put("version", "0.6").put("status", "ok").put("table", table);
        return "/*O_o*/\ngoogle.visualization.Query.setResponse(" + response + ");";
    }
}
