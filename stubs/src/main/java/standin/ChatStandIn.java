// Stand-in for the chat-completions service that GPTClient calls; answers with replies typed by
// whoever starts it (one line of standard input per request, a literal \n standing for a newline).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class ChatStandIn {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    // The response shapes of the service, written out by Gson.
    record Message(String role, String content) {}
    record Choice(int index, Message message, String finish_reason) {}
    /**
     * The service's responses also carry token usage, and model here is only copied from the
     * request.
     */
    record Completion(String id, String object, long created, JsonElement model, List<Choice> choices) {}
    record ErrorDetail(String message) {}
    /**
     * The service's error object also has type, param and code; only message is sent here.
     */
    record ErrorBody(ErrorDetail error) {}

    private final HttpServer server;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Supplier<String> replies;

    private ChatStandIn(int port, Supplier<String> replies) throws IOException {
        this.replies = replies;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor); // one thread: requests are answered one at a time, in order
        server.start();
    }

    /** Starts a stand-in on 127.0.0.1 (port 0 picks a free port); a null reply is answered with 503. */
    public static ChatStandIn start(int port, Supplier<String> replies) throws IOException {
        return new ChatStandIn(port, replies);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/v1/chat/completions";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            JsonObject request;
            // Any path ending in /chat/completions and any non-blank bearer key are accepted; the
            // service serves only /v1/chat/completions and answers an unknown key with 401.
            if (!path.endsWith("/chat/completions")) {
                send(ex, 404, error("no such path: " + path));
            } else if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, error("method not allowed: " + ex.getRequestMethod()));
            } else if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).isBlank()) {
                send(ex, 401, error("missing API key: expected 'Authorization: Bearer <key>'"));
            } else if ((request = parse(ex)) == null) {
                send(ex, 400, error("the request body needs a non-empty \"messages\" array"));
            } else {
                // A request with stream set still gets one whole JSON body here, not the service's
                // server-sent events.
                answer(ex, request);
            }
        }
    }

    /** The request's JSON body, or null if it is not JSON with a non-empty "messages" array. */
    private static JsonObject parse(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            JsonObject request = GSON.fromJson(body, JsonObject.class);
            JsonElement messages = request == null ? null : request.get("messages");
            boolean ok = messages != null && messages.isJsonArray() && !messages.getAsJsonArray().isEmpty();
            return ok ? request : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void answer(HttpExchange ex, JsonObject request) throws IOException {
        JsonArray messages = request.getAsJsonArray("messages");
        JsonObject last = messages.get(messages.size() - 1) instanceof JsonObject o ? o : new JsonObject();
        System.out.println("--- request with " + messages.size() + " message(s); the last: ["
                + text(last.get("role")) + "] " + text(last.get("content")));
        System.out.println("type the reply on one line (\\n for a newline):");
        String reply = replies.get();
        if (reply == null) {
            send(ex, 503, error("the stand-in has no more replies (its standard input ended)"));
            return;
        }
        Choice choice = new Choice(0, new Message("assistant", reply), "stop");
        send(ex, 200, new Completion("chatcmpl-" + UUID.randomUUID(), "chat.completion",
                System.currentTimeMillis() / 1000, request.get("model"), List.of(choice)));
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "null" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static ErrorBody error(String message) {
        return new ErrorBody(new ErrorDetail(message));
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
        Supplier<String> fromStdin = () -> in.hasNextLine() ? in.nextLine().replace("\\n", "\n") : null;
        System.out.println("chat stand-in listening on " + start(port, fromStdin).url());
    }
}
