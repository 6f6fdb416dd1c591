/*
 * STAND-IN FOR THE APP'S BACKEND. This is not the real server: the REST server behind the app's
 * Retrofit services (the data/network packages under com/meltavex) cannot be had here, so the
 * tests and the start run talk to this small in-memory HTTP server instead (JDK
 * com.sun.net.httpserver + Gson) on a free loopback port. Paths, methods, headers and JSON keys follow the services and their entry
 * classes; the behaviour (status codes, paging, blocking, quota) follows how the repositories and
 * view models use the answers. State lives in maps and is lost on stop(). "E-mails" (security
 * codes, verification links, account-deletion codes) are not sent: read them with the accessors.
 * See README-section.md beside this file for the endpoints served.
 */
package com.meltavex.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** The app's demo account (Configs.demoAccount / demoUserId / demoUserSession): it signs in without the server. */
    public static final String DEMO_EMAIL = "demo@demo.example";
    public static final String DEMO_USER_ID = "DEMO_USER_ID";
    public static final String DEMO_SESSION = "DEMO_USER_SESSION";

    /**
     * The hosts of the links the service hands out, as the app takes them: invite links in the form
     * of Constants.INVITE_URL_PATTERN (https, no port; MainActivity's filter), share links on the
     * host of SharePreviewActivity's filter. The app still calls this server for what they name.
     */
    public static final String INVITE_HOST = "https://join.events.example";
    public static final String SHARE_HOST = "https://shares.example";

    /** Storage of a user without a plan (bytes). */
    public static final long FREE_QUOTA = 1L << 30;
    /** Wrong security codes in a row that block the address, and for how long. */
    public static final int MAX_FAILED_LOGINS = 5;
    public static final long BLOCK_MILLIS = 30 * 60 * 1000L;

    // The texts EventsResultCallConverter matches (ApiErrorCodes).
    static final String SHARE_EXPIRED = "Share expired";
    static final String SHARE_NOT_FOUND = "You must provide a buffer containing 16 bytes";
    static final String INVALID_LINK =
            "Invalid string representation of Uuid, it should be in the 00000000-0000-0000-0000-000000000000";

    private static final Pattern UUID_FORM = Pattern.compile("[0-9a-fA-F]{8}(-[0-9a-fA-F]{4}){3}-[0-9a-fA-F]{12}");
    private static final Pattern RANGE = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+)");
    private static final Pattern MENTION = Pattern.compile("<mention>([^<]+)</mention>");

    // ---------------------------------------------------------------- state
    static final class User {
        String id, email, authType, nameFirst, nameLast, avatarId;
        boolean verified;
        long createdAt;
        final List<String> fcmTokens = new ArrayList<>();
    }

    static final class Event {
        String id, name, ownerId, coverFileId;
        boolean ownerDeleted;
        long createdAt;
        final Map<String, Long> members = new LinkedHashMap<>(); // user id -> joined at
    }

    static final class StoredFile {
        String id, eventId, ownerId, name, mime, type;
        long duration, createdAt;
        byte[] bytes;
    }

    static final class Upload {
        String userId, eventId, name, type;
        long duration, total;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
    }

    static final class Comment {
        String id, itemId, ownerId, body;
        long createdAt;
        Map<String, String> mentions;
    }

    static final class Notification {
        String id, ownerId;
        long createdAt;
        Long seenAt;
        Map<String, Object> data;
    }

    static final class Share {
        String id, eventId, type;
        boolean downloadable;
        long expiresAt;
        List<String> entries;
    }

    record Product(String id, String googleProductId, String name, long quota) {}

    record Blob(String mime, byte[] bytes) {}

    public record SupportMessage(String userId, String email, String username, String subject, String text,
                                 String attachmentName, byte[] attachment) {}

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();             // token -> user id
    private final Map<String, String> securityCodes = new HashMap<>();        // email -> code
    private final Map<String, Integer> failedLogins = new HashMap<>();        // email -> count
    private final Map<String, Long> blockedUntil = new HashMap<>();           // email -> millis
    private final Map<String, String> verificationRequests = new HashMap<>(); // request id -> user id
    private final Map<String, String> lastVerificationRequest = new HashMap<>(); // email -> request id
    private final List<String> usedVerificationRequests = new ArrayList<>();
    private final Map<String, String[]> deletionCodes = new HashMap<>();      // code id -> {user id, code}
    private final Map<String, String> googleAccounts = new HashMap<>();       // id token -> email
    private final Map<String, Event> events = new LinkedHashMap<>();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();              // X-Session-ID -> upload
    private final Map<String, Comment> comments = new LinkedHashMap<>();
    private final Map<String, Notification> notifications = new LinkedHashMap<>();
    private final Map<String, Share> shares = new HashMap<>();
    private final Map<String, Blob> avatars = new HashMap<>();
    private final List<Product> products = new ArrayList<>(List.of(
            new Product("product-50", "storage_50gb", "50 GB", 50L << 30),
            new Product("product-200", "storage_200gb", "200 GB", 200L << 30)));
    private final Map<String, Map<String, Object>> userProducts = new HashMap<>(); // user id -> entry
    private final Map<String, String> storePurchases = new HashMap<>();       // purchase token -> google product id
    private final Map<String, List<String>> purchaseTokens = new HashMap<>(); // user id -> tokens sent
    private final List<SupportMessage> supportMessages = new ArrayList<>();

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private long lastTime;
    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl;

    public StubServer() {
        User demo = newUser(DEMO_EMAIL, "EMAIL", true);
        users.remove(demo.id);
        demo.id = DEMO_USER_ID;
        users.put(demo.id, demo);
        sessions.put(DEMO_SESSION, DEMO_USER_ID);
        addRoutes();
    }

    /** Runs the stand-in on its own: prints the base URL and serves until killed. */
    public static void main(String[] args) throws Exception {
        System.out.println(new StubServer().start());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- start, stop, accessors

    /** Starts on a free loopback port and returns the base URL, e.g. http://127.0.0.1:41234 (no trailing slash). */
    public synchronized String start() throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        return baseUrl;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public synchronized String baseUrl() {
        return baseUrl;
    }

    /** The security code last "e-mailed" to this address (POST /na-api/security-code/), or null. */
    public synchronized String securityCode(String email) {
        return securityCodes.get(email);
    }

    /** The id in the verification link last "e-mailed" after sign-up, or null. */
    public synchronized String verificationRequestId(String email) {
        return lastVerificationRequest.get(email);
    }

    /** The account-deletion code last "e-mailed" to this user, or null. */
    public synchronized String deletionCode(String userId) {
        for (String[] c : deletionCodes.values()) if (c[0].equals(userId)) return c[1];
        return null;
    }

    /** Adds a verified e-mail account; returns its user id. */
    public synchronized String addUser(String email, String firstName, String lastName) {
        User u = newUser(email, "EMAIL", true);
        u.nameFirst = firstName;
        u.nameLast = lastName;
        return u.id;
    }

    /** Opens a session for the user; returns the cookie pair the app stores ("userSessionId=..."). */
    public synchronized String signIn(String userId) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, userId);
        return "userSessionId=" + token;
    }

    /** Makes a Google ID token known, as Google's token check would, for the given address. */
    public synchronized void addGoogleAccount(String idToken, String email) {
        googleAccounts.put(idToken, email);
    }

    /** Records a purchase on the store's side, so that registering this token grants the product. */
    public synchronized void addStorePurchase(String purchaseToken, String googleProductId) {
        storePurchases.put(purchaseToken, googleProductId);
    }

    public synchronized String addEvent(String ownerId, String name) {
        return newEvent(ownerId, name).id;
    }

    public synchronized void addMember(String eventId, String userId) {
        events.get(eventId).members.putIfAbsent(userId, now());
    }

    /** Adds a stored file ("picture" for image/*, else "video"); returns its id. */
    public synchronized String addFile(String eventId, String ownerId, String name, String mime, byte[] bytes) {
        return newFile(eventId, ownerId, name, mime, mime.contains("image") ? "picture" : "video", 0, bytes).id;
    }

    public synchronized List<SupportMessage> supportMessages() {
        return new ArrayList<>(supportMessages);
    }

    public synchronized List<String> purchaseTokens(String userId) {
        return new ArrayList<>(purchaseTokens.getOrDefault(userId, List.of()));
    }

    public synchronized List<String> fcmTokens(String userId) {
        User u = users.get(userId);
        return u == null ? List.of() : new ArrayList<>(u.fcmTokens);
    }

    // ---------------------------------------------------------------- routes

    private void addRoutes() {
        // auth and sessions
        route("GET", "/api/auth/*", false, this::authTypes);
        route("POST", "/api/sessions", false, this::login);
        route("DELETE", "/api/sessions", false, this::logout);
        route("POST", "/api/users/google", false, this::loginWithGoogle);
        route("POST", "/api/users", false, this::signup);
        route("POST", "/api/verification-requests/*", false, this::verifyAccount);
        route("POST", "/na-api/security-code", false, this::sendSecurityCode);
        // users
        route("GET", "/api/users", true, this::getUsers);
        route("POST", "/api/users/*", true, this::updateUser);
        route("DELETE", "/api/users/*", true, this::deleteAccount);
        route("POST", "/api/users/*/avatar", true, this::uploadAvatar);
        route("GET", "/api/users/*/avatars/*", false, r -> found(avatars.get(r.p[1])));
        route("POST", "/api/users/*/verification-codes", true, this::sendDeletionCode);
        route("POST", "/api/users/*/support", true, this::contactSupport);
        route("POST", "/api/users/*/fcmTokens", true, this::registerFcmToken);
        // events and members
        route("GET", "/api/users/*/events", true, r -> page(memberEvents(r.uid), r).stream().map(this::eventEntry).toList());
        route("POST", "/api/users/*/events", true, r -> Map.of("event", eventEntry(newEvent(r.uid, r.form().get("name")))));
        route("GET", "/api/users/*/events/*", true, r -> eventEntry(memberEvent(r, r.p[1])));
        route("POST", "/api/users/*/events/*", true, r -> {
            ownedEvent(r, r.p[1]).name = r.form().get("name");
            return null;
        });
        route("DELETE", "/api/users/*/events/*", true, this::deleteEvent);
        route("POST", "/api/users/*/events/*/cover", true, r -> {
            ownedEvent(r, r.p[1]).coverFileId = str(r.json(), "coverFileId");
            return null;
        });
        route("POST", "/api/users/*/events/*/exit", true, this::leaveEvent);
        route("GET", "/api/users/*/events/*/invite", true,
                r -> Map.of("url", INVITE_HOST + "/na-api/invite/" + memberEvent(r, r.p[1]).id + "/"));
        route("POST", "/api/events/*/join", true, this::joinEvent);
        route("GET", "/api/users/*/events/*/members", true, this::getMembers);
        route("DELETE", "/api/users/*/events/*/members/*", true, this::deleteMember);
        route("POST", "/api/users/*/events/*/share", true, this::createShare);
        // files
        route("GET", "/api/users/*/events/*/files", true, this::getFiles);
        route("GET", "/api/users/*/events/*/files/*", true, r -> fileEntry(eventFile(r, r.p[1], r.p[2])));
        route("DELETE", "/api/users/*/events/*/files/*", true, r -> deleteFiles(r, List.of(r.p[2])));
        route("DELETE", "/api/users/*/events/*/files", true,
                r -> deleteFiles(r, strings(r.json().getAsJsonArray("fileIds"))));
        route("GET", "/api/users/*/events/*/check-upload", true, this::checkUpload);
        route("POST", "/api/users/*/events/*/uploads", true, this::uploadChunk);
        route("GET", "/api/files/*/original", false, r -> fileBlob(files.get(r.p[0])));
        route("GET", "/api/files/*/thumbnail/*", false, r -> fileBlob(files.get(r.p[0])));
        route("GET", "/api/files/*/preview/*", false, r -> fileBlob(files.get(r.p[0])));
        // comments
        route("GET", "/api/users/*/comments", true, this::getComments);
        route("POST", "/api/users/*/comments", true, this::addComment);
        route("GET", "/api/users/*/comments/*", true, r -> commentEntry(found(comments.get(r.p[1]))));
        route("POST", "/api/users/*/comments/*", true, this::updateComment);
        route("DELETE", "/api/users/*/comments/*", true, r -> {
            comments.remove(ownComment(r).id);
            return null;
        });
        // notifications
        route("GET", "/api/users/*/notifications/count", true,
                r -> Map.of("count", userNotifications(r.uid).stream().filter(n -> n.seenAt == null).count()));
        route("GET", "/api/users/*/notifications", true,
                r -> page(userNotifications(r.uid), r).stream().map(this::notificationEntry).toList());
        route("POST", "/api/users/*/notifications", true, this::seenNotifications);
        route("DELETE", "/api/users/*/notifications", true, r -> {
            for (String id : strings(r.json().getAsJsonArray("ids"))) {
                if (mine(r, notifications.get(id))) notifications.remove(id);
            }
            return null;
        });
        route("DELETE", "/api/users/*/notifications/all", true, r -> {
            notifications.values().removeIf(n -> n.ownerId.equals(r.uid));
            return null;
        });
        // quota, plans, subscriptions
        route("GET", "/api/users/*/quota", true, r -> Map.of("quota", quotaOf(r.uid), "quotaUsed", usedBy(r.uid)));
        route("GET", "/api/users/*/products", true, r -> products.stream()
                .map(p -> obj("id", p.id(), "googleProductId", p.googleProductId(), "name", p.name(), "quota", p.quota()))
                .toList());
        route("GET", "/api/users/*/user-products", true,
                r -> userProducts.containsKey(r.uid) ? List.of(userProducts.get(r.uid)) : List.of());
        route("POST", "/api/users/*/google/payment", true, this::registerSubscription);
        // public shares
        route("GET", "/na-api/shares/*", false, this::getShare);
        route("GET", "/na-api/shares/*/files/*/original", false, r -> shareBlob(r, true));
        route("GET", "/na-api/shares/*/files/*/preview/*", false, r -> shareBlob(r, false));
        route("GET", "/na-api/shares/*/files/*/thumbnail/*", false, r -> shareBlob(r, false));
    }

    // ---------------------------------------------------------------- auth and sessions

    private Object authTypes(Req r) {
        User u = found(userByEmail(r.p[0]));
        // A sign-up still waiting for its verification link has no way in yet.
        return u.verified ? List.of(u.authType) : List.of();
    }

    private Object login(Req r) {
        JsonObject b = r.json();
        String email = str(b, "email");
        String code = str(b, "securityCode");
        long now = now();
        Long until = blockedUntil.get(email);
        if (until != null && until > now) throw blocked(until);
        User u = userByEmail(email);
        String expected = securityCodes.get(email);
        if (u == null || !u.verified || expected == null || !expected.equals(code)) {
            int failures = failedLogins.merge(email, 1, Integer::sum);
            if (failures >= MAX_FAILED_LOGINS) {
                failedLogins.remove(email);
                blockedUntil.put(email, now + BLOCK_MILLIS);
                throw blocked(now + BLOCK_MILLIS);
            }
            throw new Http(404, "Invalid security code");
        }
        failedLogins.remove(email);
        securityCodes.remove(email);
        return openSession(r, u, false);
    }

    private Http blocked(long until) {
        return new Http(403, Map.of("message", "Too many failed attempts", "blockedUntil", until));
    }

    private Object logout(Req r) {
        String token = r.sessionToken();
        if (token != null && !token.equals(DEMO_SESSION)) sessions.remove(token);
        return null;
    }

    private Object loginWithGoogle(Req r) {
        String email = googleEmail(str(r.json(), "googleIdToken"));
        if (email == null) throw new Http(401, "Invalid Google ID token");
        User u = userByEmail(email);
        boolean isNew = u == null;
        if (isNew) u = newUser(email, "GOOGLE", true);
        u.verified = true;
        return openSession(r, u, isNew);
    }

    /** A token made known by addGoogleAccount, else the "email" claim of an unsigned-checked JWT. */
    private String googleEmail(String idToken) {
        if (idToken == null) return null;
        if (googleAccounts.containsKey(idToken)) return googleAccounts.get(idToken);
        // Google's own ID token check verifies the signature, issuer, audience and expiry before
        // any claim is used. This stub takes the email from any three-part token whose middle part
        // decodes to JSON.
        String[] parts = idToken.split("\\.");
        if (parts.length != 3) return null;
        try {
            JsonObject claims = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return str(claims, "email");
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Object signup(Req r) {
        JsonObject b = r.json();
        String email = str(b, "email");
        if (email == null || email.isEmpty()) throw new Http(400, "email is required");
        User u = userByEmail(email);
        if (u != null && u.verified) throw new Http(409, "Email already registered");
        if (u == null) u = newUser(email, "EMAIL", false);
        addFcmToken(u, str(b, "fcmToken"));
        // The verification link is "e-mailed": read it with verificationRequestId(email).
        String requestId = UUID.randomUUID().toString();
        verificationRequests.put(requestId, u.id);
        lastVerificationRequest.put(email, requestId);
        return null;
    }

    private Object verifyAccount(Req r) {
        String requestId = r.p[0];
        if (usedVerificationRequests.contains(requestId)) throw new Http(403, "Verification request already used");
        User u = found(users.get(verificationRequests.get(requestId)));
        usedVerificationRequests.add(requestId);
        u.verified = true;
        return openSession(r, u, true);
    }

    private Object sendSecurityCode(Req r) {
        JsonObject b = r.json();
        String email = str(b, "email");
        Long until = blockedUntil.get(email);
        if (until != null && until > now()) throw blocked(until);
        User u = found(userByEmail(email));
        addFcmToken(u, str(b, "fcmToken"));
        // The code is "e-mailed": read it with securityCode(email).
        securityCodes.put(email, sixDigits());
        return null;
    }

    private Map<String, Object> openSession(Req r, User u, boolean isNewUser) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, u.id);
        r.ex.getResponseHeaders().add("Set-Cookie", "userSessionId=" + token + "; Path=/; HttpOnly");
        return Map.of("userId", u.id, "isNewUser", isNewUser);
    }

    // ---------------------------------------------------------------- users

    private Object getUsers(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : r.qs("userId")) {
            User u = users.get(id);
            if (u != null) {
                out.add(obj("id", u.id, "email", u.email, "registrationAuthType", u.authType,
                        "nameFirst", u.nameFirst, "nameLast", u.nameLast, "avatarExternalId", u.avatarId));
            }
        }
        return out;
    }

    private Object updateUser(Req r) {
        JsonObject b = r.json();
        User u = users.get(r.uid);
        u.nameFirst = str(b, "nameFirst");
        u.nameLast = str(b, "nameLast");
        return null;
    }

    private Object uploadAvatar(Req r) {
        Part part = found(r.multipart().get("file_0"));
        String avatarId = UUID.randomUUID().toString();
        avatars.put(avatarId, new Blob(mimeOf(part.filename(), part.contentType()), part.data()));
        users.get(r.uid).avatarId = avatarId;
        return Map.of("avatarExternalId", avatarId);
    }

    private Object sendDeletionCode(Req r) {
        // One valid code per user: a new request (resend or not) replaces the earlier one.
        deletionCodes.values().removeIf(c -> c[0].equals(r.uid));
        String codeId = UUID.randomUUID().toString();
        deletionCodes.put(codeId, new String[]{r.uid, sixDigits()});
        return Map.of("id", codeId);
    }

    private Object deleteAccount(Req r) {
        JsonObject b = r.json();
        String[] code = deletionCodes.get(str(b, "verificationCodeId"));
        if (code == null || !code[0].equals(r.uid)) throw new Http(498, "Invalid verification code id");
        if (!code[1].equals(str(b, "verificationCode"))) throw new Http(400, "Incorrect verification code");
        deletionCodes.remove(str(b, "verificationCodeId"));
        boolean deleteFiles = b.has("deleteFiles") && b.get("deleteFiles").getAsBoolean();
        User u = users.remove(r.uid);
        sessions.values().removeIf(r.uid::equals);
        notifications.values().removeIf(n -> n.ownerId.equals(r.uid));
        for (Event e : events.values()) {
            e.members.remove(r.uid);
            if (e.ownerId.equals(r.uid)) e.ownerDeleted = true;
        }
        if (deleteFiles) {
            files.values().stream().filter(f -> f.ownerId.equals(r.uid)).toList().forEach(this::removeFile);
        }
        securityCodes.remove(u.email);
        return null;
    }

    private Object contactSupport(Req r) {
        Map<String, Part> parts = r.multipart();
        Part file = parts.get("support_attachment");
        supportMessages.add(new SupportMessage(r.uid, text(parts.get("email")), text(parts.get("username")),
                text(parts.get("subject")), text(parts.get("text")),
                file == null ? null : URLDecoder.decode(file.filename(), StandardCharsets.UTF_8),
                file == null ? null : file.data()));
        return null;
    }

    private Object registerFcmToken(Req r) {
        addFcmToken(users.get(r.uid), str(r.json(), "fcmToken"));
        return null;
    }

    // ---------------------------------------------------------------- events and members

    private Object deleteEvent(Req r) {
        Event e = ownedEvent(r, r.p[1]);
        for (String member : e.members.keySet()) notify(member, "EventDeleted", r.uid, e, null, null);
        events.remove(e.id);
        files.values().stream().filter(f -> f.eventId.equals(e.id)).toList().forEach(this::removeFile);
        shares.values().removeIf(s -> e.id.equals(s.eventId));
        return null;
    }

    private Object leaveEvent(Req r) {
        Event e = memberEvent(r, r.p[1]);
        if (e.ownerId.equals(r.uid)) throw new Http(403, "The owner cannot leave the event");
        e.members.remove(r.uid);
        notify(e.ownerId, "EventLeft", r.uid, e, null, null);
        return null;
    }

    private Object joinEvent(Req r) {
        Event e = found(events.get(r.p[0]));
        if (!e.members.containsKey(r.uid)) {
            e.members.put(r.uid, now());
            notify(e.ownerId, "EventJoin", r.uid, e, null, null);
        }
        return Map.of("event", eventEntry(e));
    }

    private Object getMembers(Req r) {
        Event e = memberEvent(r, r.p[1]);
        List<Map<String, Object>> all = new ArrayList<>();
        e.members.forEach((id, joinedAt) -> {
            User u = users.get(id);
            if (u != null) {
                all.add(obj("id", u.id, "nameFirst", u.nameFirst, "nameLast", u.nameLast, "email", u.email,
                        "avatarExternalId", u.avatarId, "createdAt", joinedAt));
            }
        });
        return page(all, r);
    }

    private Object deleteMember(Req r) {
        Event e = ownedEvent(r, r.p[1]);
        String memberId = r.p[2];
        if (memberId.equals(e.ownerId)) throw new Http(403, "The owner cannot be removed");
        if (e.members.remove(memberId) == null) throw new Http(404, "Not a member");
        return null;
    }

    private Object createShare(Req r) {
        Event e = memberEvent(r, r.p[1]);
        JsonObject b = r.json();
        Share s = new Share();
        s.id = UUID.randomUUID().toString();
        s.type = str(b, "type");
        s.downloadable = b.has("downloadable") && b.get("downloadable").getAsBoolean();
        s.expiresAt = b.has("expiresAt") ? b.get("expiresAt").getAsLong() : Long.MAX_VALUE;
        s.eventId = e.id;
        s.entries = b.has("shareEntries") ? strings(b.getAsJsonArray("shareEntries")) : null;
        shares.put(s.id, s);
        return Map.of("url", SHARE_HOST + "/na-api/shares/" + s.id);
    }

    // ---------------------------------------------------------------- files

    private Object getFiles(Req r) {
        Event e = memberEvent(r, r.p[1]);
        return page(eventFiles(e.id), r).stream().map(this::fileEntry).toList();
    }

    private Object deleteFiles(Req r, List<String> ids) {
        Event e = memberEvent(r, r.p[1]);
        List<StoredFile> doomed = new ArrayList<>();
        for (String id : ids) {
            StoredFile f = files.get(id);
            if (f == null || !f.eventId.equals(e.id)) continue;
            if (!f.ownerId.equals(r.uid) && !e.ownerId.equals(r.uid)) throw new Http(403, "Not your file");
            doomed.add(f);
        }
        if (doomed.isEmpty() && ids.size() == 1) throw new Http(404, "File not found");
        doomed.forEach(this::removeFile);
        return null;
    }

    /** 403 when the event owner's storage cannot take the bytes (UploadFiles reads it as "no space"). */
    private Object checkUpload(Req r) {
        Event e = memberEvent(r, r.p[1]);
        if (Long.parseLong(r.q("size", "0")) > quotaOf(e.ownerId) - usedBy(e.ownerId)) {
            throw new Http(403, "Not enough free space");
        }
        return null;
    }

    /**
     * One chunk per call: X-Content-Range "bytes start-end/total" (end inclusive), X-Session-ID
     * ties the chunks together, so a resumed upload goes on under the id it started with. The
     * answer to the last chunk is the stored file's FileEntry.
     */
    private Object uploadChunk(Req r) {
        Event e = memberEvent(r, r.p[1]);
        String session = r.header("X-Session-ID");
        Matcher m = RANGE.matcher(String.valueOf(r.header("X-Content-Range")));
        if (session == null || !m.matches()) throw new Http(400, "X-Session-ID and X-Content-Range are required");
        long start = Long.parseLong(m.group(1)), end = Long.parseLong(m.group(2)), total = Long.parseLong(m.group(3));
        String name = fileName(r.header("Content-Disposition"));
        Upload up = uploads.get(session);
        if (up == null) {
            if (start != 0) throw new Http(416, "Unknown upload; start at byte 0");
            if (total > quotaOf(e.ownerId) - usedBy(e.ownerId)) throw new Http(403, "Not enough free space");
            up = new Upload();
            up.userId = r.uid;
            up.eventId = e.id;
            up.name = name;
            up.total = total;
            up.type = r.header("type");
            String duration = r.header("duration");
            up.duration = duration == null || duration.isEmpty() ? 0 : Long.parseLong(duration);
            uploads.put(session, up);
        }
        if (start != up.data.size()) throw new Http(416, "Expected a chunk starting at byte " + up.data.size());
        if (r.body.length != end - start + 1) throw new Http(400, "Body length does not match X-Content-Range");
        up.data.writeBytes(r.body);
        if (up.data.size() < up.total) return Map.of("uploaded", up.data.size());
        uploads.remove(session);
        StoredFile f = newFile(e.id, r.uid, up.name, mimeOf(up.name, null), up.type, up.duration, up.data.toByteArray());
        return fileEntry(f);
    }

    // ---------------------------------------------------------------- comments

    /** Per requested item, that item's comments (newest first) on the asked page; items with none there are left out. */
    private Object getComments(Req r) {
        Map<String, List<Map<String, Object>>> out = new LinkedHashMap<>();
        for (String itemId : r.qs("itemId")) {
            StoredFile f = files.get(itemId);
            if (f == null || !isMember(r.uid, f.eventId)) continue;
            List<Comment> all = comments.values().stream().filter(c -> c.itemId.equals(itemId))
                    .sorted(Comparator.comparingLong((Comment c) -> c.createdAt).reversed()).toList();
            List<Comment> pageOf = page(all, r);
            if (!pageOf.isEmpty()) out.put(itemId, pageOf.stream().map(this::commentEntry).toList());
        }
        return out;
    }

    private Object addComment(Req r) {
        JsonObject b = r.json();
        StoredFile f = found(files.get(str(b, "itemId")));
        if (!isMember(r.uid, f.eventId)) throw new Http(403, "Not a member of the event");
        Comment c = new Comment();
        c.id = UUID.randomUUID().toString();
        c.itemId = f.id;
        c.ownerId = r.uid;
        c.createdAt = now();
        setBody(c, str(b, "text"));
        comments.put(c.id, c);
        Event e = events.get(f.eventId);
        // A mentioned file owner gets the mention alone.
        if (!c.mentions.containsKey(f.ownerId)) notify(f.ownerId, "CommentAdded", r.uid, e, f, c.body);
        for (String mentioned : c.mentions.keySet()) notify(mentioned, "CommentMention", r.uid, e, f, c.body);
        return Map.of("id", c.id);
    }

    private Object updateComment(Req r) {
        setBody(ownComment(r), str(r.json(), "text"));
        return null;
    }

    private Comment ownComment(Req r) {
        Comment c = found(comments.get(r.p[1]));
        if (!c.ownerId.equals(r.uid)) throw new Http(403, "Not your comment");
        return c;
    }

    /** Mentions are "<mention>userId</mention>" tags in the text; the entry maps user id to name. */
    private void setBody(Comment c, String text) {
        c.body = text == null ? "" : text;
        c.mentions = new LinkedHashMap<>();
        Matcher m = MENTION.matcher(c.body);
        while (m.find()) {
            User u = users.get(m.group(1));
            if (u != null) c.mentions.put(u.id, displayName(u));
        }
    }

    // ---------------------------------------------------------------- notifications

    private Object seenNotifications(Req r) {
        long now = now();
        for (String id : strings(r.json().getAsJsonArray("notifications"))) {
            Notification n = notifications.get(id);
            if (mine(r, n) && n.seenAt == null) n.seenAt = now;
        }
        return null;
    }

    private boolean mine(Req r, Notification n) {
        return n != null && n.ownerId.equals(r.uid);
    }

    private List<Notification> userNotifications(String uid) {
        return notifications.values().stream().filter(n -> n.ownerId.equals(uid))
                .sorted(Comparator.comparingLong((Notification n) -> n.createdAt).reversed()).toList();
    }

    /** Files added by one user to one event in a row go into one unseen notification with a count. */
    private void notify(String to, String type, String actorId, Event e, StoredFile f, String message) {
        if (to.equals(actorId) || !users.containsKey(to)) return;
        if (type.equals("FileAdded")) {
            for (Notification n : userNotifications(to)) {
                if (n.seenAt == null && "FileAdded".equals(n.data.get("type")) && actorId.equals(n.data.get("userId"))
                        && e.id.equals(n.data.get("eventId"))) {
                    n.data.put("count", (Integer) n.data.get("count") + 1);
                    n.data.put("fileId", f.id);
                    n.data.put("fileType", f.type);
                    n.createdAt = now();
                    return;
                }
                break;
            }
        }
        User actor = users.get(actorId);
        Notification n = new Notification();
        n.id = UUID.randomUUID().toString();
        n.ownerId = to;
        n.createdAt = now();
        n.data = obj("type", type, "userId", actorId, "eventId", e.id, "userName", displayName(actor),
                "eventName", e.name, "fileType", f == null ? null : f.type, "fileId", f == null ? null : f.id,
                "message", message, "avatarExternalId", actor.avatarId, "count", 1);
        notifications.put(n.id, n);
    }

    // ---------------------------------------------------------------- quota and subscriptions

    private long quotaOf(String uid) {
        Map<String, Object> plan = userProducts.get(uid);
        return plan == null ? FREE_QUOTA : (Long) plan.get("quota");
    }

    /** Bytes stored in the events the user owns (uploads by members count against the owner). */
    private long usedBy(String uid) {
        long used = 0;
        for (StoredFile f : files.values()) {
            Event e = events.get(f.eventId);
            if (e != null && e.ownerId.equals(uid)) used += f.bytes.length;
        }
        return used;
    }

    /** Records the token; only a purchase the store knows of (addStorePurchase) grants its plan. */
    private Object registerSubscription(Req r) {
        String token = str(r.json(), "purchaseToken");
        if (token == null || token.isEmpty()) throw new Http(400, "purchaseToken is required");
        purchaseTokens.computeIfAbsent(r.uid, k -> new ArrayList<>()).add(token);
        String googleProductId = storePurchases.get(token);
        Product p = products.stream().filter(x -> x.googleProductId().equals(googleProductId)).findFirst().orElse(null);
        if (p == null) throw new Http(400, "Unknown purchase token");
        long now = now();
        userProducts.put(r.uid, obj("id", UUID.randomUUID().toString(), "productId", p.id(),
                "subscriptionStatus", "ACTIVE", "quota", p.quota(), "endDate", now + 30L * 24 * 3600 * 1000,
                "createdAt", now));
        return null;
    }

    // ---------------------------------------------------------------- public shares

    private Share liveShare(String shareId) {
        if (!UUID_FORM.matcher(shareId).matches()) throw new Http(500, INVALID_LINK);
        Share s = shares.get(shareId);
        if (s == null) throw new Http(500, SHARE_NOT_FOUND);
        if (s.expiresAt < System.currentTimeMillis()) throw new Http(400, SHARE_EXPIRED);
        return s;
    }

    private List<StoredFile> shareFiles(Share s) {
        if (s.entries == null) return eventFiles(s.eventId);
        return s.entries.stream().map(files::get).filter(f -> f != null).toList();
    }

    private Object getShare(Req r) {
        Share s = liveShare(r.p[0]);
        List<Map<String, Object>> out = new ArrayList<>();
        for (StoredFile f : page(shareFiles(s), r)) {
            User owner = users.get(f.ownerId);
            out.add(obj("id", f.id, "eventId", f.eventId, "ownerId", f.ownerId, "name", f.name, "type", f.type,
                    "mime", f.mime, "size", (long) f.bytes.length, "owner", displayName(owner), "state", "ready",
                    "duration", f.duration, "createdAt", f.createdAt, "externalId", f.id,
                    "ownerAvatarExternalId", owner == null ? null : owner.avatarId));
        }
        return obj("downloadable", s.downloadable, "files", out);
    }

    private Object shareBlob(Req r, boolean original) {
        Share s = liveShare(r.p[0]);
        if (original && !s.downloadable) throw new Http(403, "Share is not downloadable");
        StoredFile f = files.get(r.p[1]);
        if (f == null || !shareFiles(s).contains(f)) throw new Http(404, "File not found");
        return fileBlob(f);
    }

    // ---------------------------------------------------------------- model helpers

    private long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1); // strictly increasing, so orders are stable
        return lastTime;
    }

    private String sixDigits() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    private User newUser(String email, String authType, boolean verified) {
        User u = new User();
        u.id = UUID.randomUUID().toString();
        u.email = email;
        u.authType = authType;
        u.verified = verified;
        u.createdAt = now();
        users.put(u.id, u);
        return u;
    }

    private User userByEmail(String email) {
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(String.valueOf(email))).findFirst().orElse(null);
    }

    private void addFcmToken(User u, String token) {
        if (token != null && !token.isEmpty() && !u.fcmTokens.contains(token)) u.fcmTokens.add(token);
    }

    private static String displayName(User u) {
        if (u == null) return "";
        String name = ((u.nameFirst == null ? "" : u.nameFirst) + " " + (u.nameLast == null ? "" : u.nameLast)).trim();
        return name.isEmpty() ? u.email : name;
    }

    private Event newEvent(String ownerId, String name) {
        Event e = new Event();
        e.id = UUID.randomUUID().toString();
        e.name = name;
        e.ownerId = ownerId;
        e.createdAt = now();
        e.members.put(ownerId, e.createdAt);
        events.put(e.id, e);
        return e;
    }

    private List<Event> memberEvents(String uid) {
        return events.values().stream().filter(e -> e.members.containsKey(uid))
                .sorted(Comparator.comparingLong((Event e) -> e.createdAt).reversed()).toList();
    }

    private boolean isMember(String uid, String eventId) {
        Event e = events.get(eventId);
        return e != null && e.members.containsKey(uid);
    }

    private Event memberEvent(Req r, String eventId) {
        Event e = found(events.get(eventId));
        if (!e.members.containsKey(r.uid)) throw new Http(403, "Not a member of the event");
        return e;
    }

    private Event ownedEvent(Req r, String eventId) {
        Event e = memberEvent(r, eventId);
        if (!e.ownerId.equals(r.uid)) throw new Http(403, "Not the owner of the event");
        return e;
    }

    private Map<String, Object> eventEntry(Event e) {
        List<StoredFile> own = eventFiles(e.id);
        long pictures = own.stream().filter(f -> "picture".equals(f.type)).count();
        User owner = users.get(e.ownerId);
        return obj("id", e.id, "name", e.name, "ownerId", e.ownerId, "ownerName", owner == null ? null : displayName(owner),
                "isOwnerDeleted", e.ownerDeleted, "cntPicture", pictures, "cntVideo", own.size() - pictures,
                "cntMember", (long) e.members.size(), "createdAt", e.createdAt, "coverFileId", e.coverFileId);
    }

    private StoredFile newFile(String eventId, String ownerId, String name, String mime, String type, long duration, byte[] bytes) {
        StoredFile f = new StoredFile();
        f.id = UUID.randomUUID().toString();
        f.eventId = eventId;
        f.ownerId = ownerId;
        f.name = name;
        f.mime = mime;
        f.type = type;
        f.duration = duration;
        f.createdAt = now();
        f.bytes = bytes;
        files.put(f.id, f);
        Event e = events.get(eventId);
        for (String member : e.members.keySet()) notify(member, "FileAdded", ownerId, e, f, null);
        return f;
    }

    private void removeFile(StoredFile f) {
        files.remove(f.id);
        comments.values().removeIf(c -> c.itemId.equals(f.id));
        Event e = events.get(f.eventId);
        if (e != null && f.id.equals(e.coverFileId)) e.coverFileId = null;
    }

    private List<StoredFile> eventFiles(String eventId) {
        return files.values().stream().filter(f -> f.eventId.equals(eventId))
                .sorted(Comparator.comparingLong((StoredFile f) -> f.createdAt).reversed()).toList();
    }

    private StoredFile eventFile(Req r, String eventId, String fileId) {
        Event e = memberEvent(r, eventId);
        StoredFile f = files.get(fileId);
        if (f == null || !f.eventId.equals(e.id)) throw new Http(404, "File not found");
        return f;
    }

    private Map<String, Object> fileEntry(StoredFile f) {
        User owner = users.get(f.ownerId);
        long commentCount = comments.values().stream().filter(c -> c.itemId.equals(f.id)).count();
        return obj("id", f.id, "eventId", f.eventId, "ownerId", f.ownerId,
                "ownerAvatarExternalId", owner == null ? null : owner.avatarId, "owner", displayName(owner),
                "name", f.name, "mime", f.mime, "size", (long) f.bytes.length, "duration", f.duration, "type", f.type,
                "createdAt", f.createdAt, "state", "ready", "commentsCount", commentCount);
    }

    private Blob fileBlob(StoredFile f) {
        return new Blob(found(f).mime, f.bytes);
    }

    private Map<String, Object> commentEntry(Comment c) {
        User owner = users.get(c.ownerId);
        return obj("id", c.id, "itemId", c.itemId, "ownerId", c.ownerId, "owner", displayName(owner),
                "ownerAvatarExternalId", owner == null ? null : owner.avatarId, "body", c.body,
                "createdAt", c.createdAt, "mentions", c.mentions);
    }

    private Map<String, Object> notificationEntry(Notification n) {
        return obj("id", n.id, "ownerId", n.ownerId, "createdAt", n.createdAt, "seen", n.seenAt != null,
                "seenAt", n.seenAt, "data", n.data);
    }

    private static String mimeOf(String name, String given) {
        if (given != null && !given.isEmpty() && !given.startsWith("application/octet-stream")) return given;
        String guessed = name == null ? null : URLConnection.guessContentTypeFromName(name);
        return guessed != null ? guessed : "application/octet-stream";
    }

    /** filename="a%20b.jpg" from Content-Disposition, percent-decoded. */
    private static String fileName(String contentDisposition) {
        Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(String.valueOf(contentDisposition));
        return m.find() ? URLDecoder.decode(m.group(1), StandardCharsets.UTF_8) : "file";
    }

    // ---------------------------------------------------------------- HTTP plumbing

    interface Action {
        Object run(Req r) throws IOException;
    }

    record Route(String method, Pattern pattern, boolean auth, boolean ownPath, Action action) {}

    /** "*" stands for one path segment; paths match without their trailing slash. */
    private void route(String method, String template, boolean auth, Action action) {
        String[] pieces = template.split("\\*", -1);
        StringBuilder sb = new StringBuilder(Pattern.quote(pieces[0]));
        for (int i = 1; i < pieces.length; i++) sb.append("([^/]+)").append(Pattern.quote(pieces[i]));
        routes.add(new Route(method, Pattern.compile(sb.toString()), auth, template.startsWith("/api/users/*"), action));
    }

    static final class Http extends RuntimeException {
        final int status;
        final Object body;

        Http(int status, String message) {
            this(status, Map.of("message", message));
        }

        Http(int status, Map<String, Object> body) {
            super(String.valueOf(body.get("message")));
            this.status = status;
            this.body = body;
        }
    }

    private static <T> T found(T value) {
        if (value == null) throw new Http(404, "Not found");
        return value;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            int status = 200;
            Object result;
            synchronized (this) {
                try {
                    result = dispatch(r);
                } catch (Http h) {
                    status = h.status;
                    result = h.body;
                } catch (RuntimeException e) {
                    status = 500;
                    result = Map.of("message", String.valueOf(e));
                }
            }
            if (result instanceof Blob blob) {
                ex.getResponseHeaders().set("Content-Type", blob.mime());
                ex.sendResponseHeaders(status, blob.bytes().length == 0 ? -1 : blob.bytes().length);
                ex.getResponseBody().write(blob.bytes());
            } else if (result == null) {
                ex.sendResponseHeaders(status, -1);
            } else {
                byte[] json = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(status, json.length);
                ex.getResponseBody().write(json);
            }
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Req r) throws IOException {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern().matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(r.method)) continue;
            r.p = new String[m.groupCount()];
            for (int i = 0; i < r.p.length; i++) r.p[i] = m.group(i + 1);
            if (route.auth()) {
                String token = r.sessionToken();
                r.uid = token == null ? null : sessions.get(token);
                if (r.uid == null || !users.containsKey(r.uid)) throw new Http(401, "Not signed in");
                if (route.ownPath() && !r.p[0].equals(r.uid)) throw new Http(403, "Another user's resource");
            }
            return route.action().run(r);
        }
        throw new Http(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "No such endpoint");
    }

    record Part(String name, String filename, String contentType, byte[] data) {}

    private static String text(Part p) {
        return p == null ? null : new String(p.data(), StandardCharsets.UTF_8);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) a.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** Keys and values in turn; null values are left out of the JSON. */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** page is 1-based; perPage missing or 0 means everything. */
    private static <T> List<T> page(List<T> all, Req r) {
        int page = Math.max(1, Integer.parseInt(r.q("page", "1")));
        int perPage = Integer.parseInt(r.q("perPage", "0"));
        if (perPage <= 0) return all;
        int from = (page - 1) * perPage;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + perPage));
    }

    static final class Req {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, List<String>> query = new HashMap<>();
        final byte[] body;
        String[] p;
        String uid;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getPath().replaceAll("/+", "/");
            path = raw.length() > 1 && raw.endsWith("/") ? raw.substring(0, raw.length() - 1) : raw;
            decodePairs(ex.getRequestURI().getRawQuery(), query);
            body = ex.getRequestBody().readAllBytes();
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        List<String> qs(String name) {
            return query.getOrDefault(name, List.of());
        }

        String q(String name, String fallback) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? fallback : v.get(0);
        }

        /** The userSessionId cookie, or the bare value the demo account sends. */
        String sessionToken() {
            List<String> cookies = ex.getRequestHeaders().get("Cookie");
            if (cookies == null) return null;
            String bare = null;
            for (String header : cookies) {
                for (String pair : header.split(";")) {
                    pair = pair.trim();
                    if (pair.startsWith("userSessionId=")) return pair.substring("userSessionId=".length());
                    if (!pair.isEmpty() && !pair.contains("=")) bare = pair;
                }
            }
            return bare;
        }

        JsonObject json() {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
        }

        Map<String, String> form() {
            Map<String, List<String>> pairs = new HashMap<>();
            decodePairs(new String(body, StandardCharsets.UTF_8), pairs);
            Map<String, String> out = new HashMap<>();
            pairs.forEach((k, v) -> out.put(k, v.get(0)));
            return out;
        }

        private static void decodePairs(String raw, Map<String, List<String>> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        /** multipart/form-data parts by name. */
        Map<String, Part> multipart() {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(String.valueOf(header("Content-Type")));
            if (!bm.find()) throw new Http(400, "Expected multipart/form-data");
            byte[] delimiter = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            Map<String, Part> parts = new HashMap<>();
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length + 2; // past the boundary and its CRLF
                int next = indexOf(body, delimiter, start);
                if (next < 0) break;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2); // less the CRLF before the boundary
                Matcher name = Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(headers);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
                if (name.find()) {
                    parts.put(name.group(1), new Part(name.group(1), file.find() ? file.group(1) : null,
                            type.find() ? type.group(1).trim() : null, data));
                }
                at = next;
            }
            return parts;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
