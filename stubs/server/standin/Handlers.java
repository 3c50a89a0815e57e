/*
 * Serves each call by name from handlers registered once in the constructor, after it reads
 * data.txt into tables: a "## " line starts a table, the next line names its |-separated columns,
 * and each later line becomes a row whose "@" values get the base URL put in front. call() drops a
 * leading v_vms_, prefers a "project.function" handler, runs it while holding the object's lock,
 * and replaces the reply with one VRPCError row on a RuntimeException. Device IDs key sessions,
 * carts, coupons and guest addresses, while the e-mail in m_sessions keys accounts, addresses,
 * cards and preferences, so mail(c) gives null until createAccount, getSignInInfo or
 * authenticatedCartCheckout signs that device in.
 */
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The VRPC functions of the stand-in for the app's server, one small handler per function name.
 * <p>
 * A handler reads the call's input attributes by name ({@link Call#a}) and adds rows to the reply's
 * output objects ({@link Call#row}); the names are the attribute and object names of the providers'
 * Request/ and Reply/ classes. Fixed data comes from stubs/server/data.txt (products, categories,
 * reviews, banners, texts, forums, videos...); accounts, sessions, carts, addresses, cards,
 * preferences and orders are kept in memory while the stand-in runs, by device ID and user name.
 */
final class Handlers {
    static final Path DIR = Path.of(System.getProperty("standin.dir", "stubs/server")).toAbsolutePath().normalize();
    private static final String OK = "SUCCESS", NO_SESSION = "SESSION NOT FOUND";

    interface Fn { void run(Call c); }

    private final String m_url;
    private final Map<String, List<Map<String, String>>> m_data = new HashMap<>();
    private final Map<String, Fn> m_fns = new HashMap<>();
    private final Map<String, Map<String, String>> m_accounts = new HashMap<>();
    private final Map<String, String> m_sessions = new HashMap<>(), m_coupons = new HashMap<>();
    private final Map<String, List<Map<String, String>>> m_carts = new HashMap<>(), m_addresses = new HashMap<>(), m_cards = new HashMap<>();
    private final Map<String, Map<String, String>> m_prefs = new HashMap<>(), m_guests = new HashMap<>();
    private final List<Map<String, String>> m_orders = new ArrayList<>();
    private int m_next = 1;

    /** One call: the request's input rows and the reply being built. */
    static final class Call {
        final StandIn.Msg in, out = new StandIn.Msg();

        Call(StandIn.Msg request) { in = request; }

        /** The value of an input attribute in the first row that has it. */
        String a(String attr) {
            for (List<Map<String, String>> rows : in.objects.values()) {
                for (Map<String, String> r : rows) if (r.get(attr) != null) return r.get(attr);
            }
            return null;
        }

        String a(String attr, String dflt) { final String v = a(attr); return v == null || v.isEmpty() ? dflt : v; }

        int n(String attr, int dflt) {
            try { return Integer.parseInt(a(attr, "").trim()); } catch (NumberFormatException e) { return dflt; }
        }

        /** Every value of an input attribute, row by row. */
        List<String> all(String attr) {
            return in.objects.values().stream().flatMap(List::stream).map(r -> r.get(attr)).filter(v -> v != null).collect(Collectors.toList());
        }

        /** Adds a row of name/value pairs to the output object. */
        Map<String, String> row(String object, Object... kv) { return put(object, map(kv)); }

        Map<String, String> put(String object, Map<String, String> r) {
            out.objects.computeIfAbsent(object, k -> new ArrayList<>()).add(r);
            return r;
        }

        /** A status row: status attribute, its details attribute. */
        void status(String object, String attr, String detailsAttr, String status, String details) {
            row(object, attr, status, detailsAttr, details);
        }

        void error(String message) { row("VRPCError", "Message", message, "StackTrace", null); }
    }

    Handlers(String url) {
        m_url = url;
        try {
            List<Map<String, String>> table = null;
            String[] cols = null;
            for (String line : Files.readAllLines(DIR.resolve("data.txt"))) {
                if (line.startsWith("## ")) { m_data.put(line.substring(3).trim(), table = new ArrayList<>()); cols = null; }
                else if (line.startsWith("#") || line.isBlank() || table == null) continue;
                else if (cols == null) cols = line.split("\\|", -1);
                else {
                    final String[] v = line.split("\\|", -1);
                    final Map<String, String> r = new LinkedHashMap<>();
                    for (int i = 0; i < cols.length; i++) r.put(cols[i], i >= v.length ? "" : v[i].startsWith("@") ? url + v[i].substring(1) : v[i]);
                    table.add(r);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        products();
        support();
        community();
        account();
        cart();
    }

    /** Runs the function named by the call (a project's own handler first, e.g. "PelteZa.getOrders"). */
    synchronized StandIn.Msg call(StandIn.Msg request) {
        final String fn = request.function.replaceFirst("^v_vms_", "");
        final String project = request.project == null ? "" : request.project.split("\\.")[0];
        final Fn f = m_fns.getOrDefault(project + "." + fn, m_fns.get(fn));
        final Call c = new Call(request);
        c.out.id = request.id;
        if (f == null) {
            c.out.status = 1;
            c.out.error = "Unknown function " + request.function;
        } else {
            try {
                f.run(c);
            } catch (RuntimeException e) {
                c.out.objects.clear();
                c.error(String.valueOf(e));
            }
        }
        final String log = fn + " " + request.objects + " -> " + (c.out.error != null ? c.out.error : c.out.objects);
        System.out.println(log.length() > 2000 ? log.substring(0, 2000) + "..." : log);
        return c.out;
    }

    private void on(String fn, Fn f) { m_fns.put(fn, f); }

    private List<Map<String, String>> t(String table) { return m_data.get(table); }

    private List<Map<String, String>> t(String table, String col, String value) {
        return t(table).stream().filter(r -> r.get(col).equals(value)).collect(Collectors.toList());
    }

    private Map<String, String> one(String table, String col, String value) {
        return t(table).stream().filter(r -> r.get(col).equalsIgnoreCase(value == null ? "" : value)).findFirst().orElse(null);
    }

    private static boolean has(String text, String part) {
        return text != null && part != null && text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT).trim());
    }

    /** A row of name/value pairs, the values turned into strings. */
    static Map<String, String> map(Object... kv) {
        final Map<String, String> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1] == null ? null : String.valueOf(kv[i + 1]));
        return r;
    }

    private static String money(double d) { return String.format(Locale.ROOT, "%.2f", d); }

    private static double num(String s) { return s == null || s.isEmpty() ? 0 : Double.parseDouble(s); }

    private static String date(int days) { return LocalDate.now().plusDays(days).toString(); }

    private static long millis(String isoDate) { return LocalDate.parse(isoDate).toEpochDay() * 86_400_000L; }

    /** A page (1-based, size <= 0 is all) of the list. */
    private static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) return all;
        final int from = Math.min(all.size(), Math.max(0, page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static String yes(boolean b) { return b ? "YES" : "NO"; }

    private static int pages(int count, int size) { return size <= 0 ? 1 : Math.max(1, (count + size - 1) / size); }

    // ------------------------------------------------------------------ products (BrivoZo, ZaltaNix, BrilaVan)

    private String img(String kind, String id) { return m_url + kind + "/" + id + ".png"; }

    private double sale(Map<String, String> p) { return num(p.get("price")) - num(p.get("discount")); }

    private String parent(String cat) { final Map<String, String> c = one("categories", "id", cat); return c == null ? "" : c.get("parent"); }

    /** A product as the product_response rows name its values. */
    private Map<String, String> product(Map<String, String> p) {
        final boolean fast = Boolean.parseBoolean(p.get("shipFast")), acc = Boolean.parseBoolean(p.get("accessory"));
        return map("productId", p.get("id"), "productName", p.get("name"), "categoryId", p.get("cat"), "parentCategoryId", parent(p.get("cat")),
            "fullPrice", p.get("price"), "discountPrice", money(sale(p)), "mapPrice", p.get("price"), "rating", p.get("rating"), "ratingCount", p.get("ratingCount"),
            "shipFast", fast, "shipDate", date(fast ? 1 : 5), "isAccessory", acc, "isProductComparable", !acc, "productThumbnailUri", img("products", p.get("id")),
            "productThumbnail", img("products", p.get("id")), "productDescription", p.get("desc"), "productType", acc ? "accessory" : "system",
            "productSecondaryId", p.get("id") + "-1");
    }

    private Map<String, String> category(Call c, Map<String, String> cat) {
        String root = cat.get("id");
        while (one("categories", "id", parent(root)) != null) root = parent(root);
        final String id = cat.get("id");
        return c.row("category_response", "categoryId", id, "categoryName", cat.get("name"), "categoryThumbnail", img("categories", id),
            "containsProducts", !t("products", "cat", id).isEmpty(), "parentId", cat.get("parent"), "rootLevelCategoryId", root);
    }

    private void products() {
        on("getCategories", c -> t("categories", "parent", c.a("parentId", "CATALOG")).forEach(cat -> category(c, cat)));
        // A featured list's products carry its root ID as categoryId (the app's sorted queries select it) and their own
        // parent category, as every reply gives it; its categories, one per category of its products, hang under that root.
        for (String[] f : new String[][] { { "Items", "items", "mobile-app-deals" }, { "Laptop", "laptops", "mobile-laptops-catalog" },
            { "Desktops", "desktops", "mobile-desktops-catalog" }, { "Recommends", "recommends", "mobile-featured-deals" } }) {
            final Predicate<Map<String, String>> featured = p -> Arrays.asList(p.get("featured").split(" ")).contains(f[1]);
            on("getFeatured" + f[0] + "Products", c -> t("products").stream().filter(featured).forEach(p -> {
                final Map<String, String> r = c.put("product_response", product(p));
                r.put("categoryId", f[2]);
            }));
            on("getFeatured" + f[0] + "Categories", c -> t("products").stream().filter(featured).map(p -> p.get("cat")).distinct().forEach(id -> {
                final Map<String, String> r = category(c, one("categories", "id", id));
                r.put("categoryId", f[2] + "-" + id);
                r.put("parentId", f[2]);
                r.put("containsProducts", "true");
            }));
        }
        on("getProducts", c -> {
            final String cat = c.a("categoryId", ""), name = c.a("productName", ""), id = c.a("productId", ""), type = c.a("productType", "");
            final List<Map<String, String>> hits = t("products").stream().map(this::product)
                .filter(p -> cat.isEmpty() || p.get("categoryId").equals(cat) || p.get("parentCategoryId").equals(cat))
                .filter(p -> name.isEmpty() || Arrays.stream(name.split("\\s+")).allMatch(w -> has(p.get("productName") + " " + p.get("productDescription"), w)))
                .filter(p -> id.isEmpty() || p.get("productId").equals(id))
                .filter(p -> type.isEmpty() || p.get("productType").equalsIgnoreCase(type))
                .collect(Collectors.toList());
            final String by = c.a("sortBy", "relevance");
            final String key = by.toLowerCase(Locale.ROOT).contains("price") ? "discountPrice" : by.toLowerCase(Locale.ROOT).contains("rating") ? "rating" : null;
            if (key != null) hits.sort(Comparator.comparingDouble(p -> num(p.get(key))));
            if (c.a("sortOrder", "asc").equals("desc")) java.util.Collections.reverse(hits);
            final int size = c.n("hitPerPage", 0), pageNo = c.n("pageNumber", 1);
            for (Map<String, String> p : page(hits, pageNo, size)) {
                p.put("totalCount", String.valueOf(hits.size()));
                p.put("hasNextPage", yes(pageNo < pages(hits.size(), size)));
                c.put("product_response", p);
            }
        });
        on("getproductShipFastInfo", c -> t("products").stream().filter(p -> c.all("productId").isEmpty() || c.all("productId").contains(p.get("id"))).forEach(p -> c.row("products_getshipfast_response", "productId", p.get("id"), "shipFast", p.get("shipFast"))));
        on("getProductDetail", c -> c.all("productId").forEach(id -> {
            final Map<String, String> p = one("products", "id", id), r = p == null ? null : product(p);
            if (p == null) { c.error("Product " + id + " not found."); return; }
            final List<Map<String, String>> specs = t("specs", "product", p.get("id"));
            c.row("product", "ProductId", r.get("productId"), "ProductName", r.get("productName"), "ParentCategoryId", r.get("parentCategoryId"),
                "categoryType", r.get("categoryId"), "compareImageUri", img("compare", p.get("id")), "dellPrice", r.get("discountPrice"),
                "discount", p.get("discount"), "originalPrice", p.get("price"), "mapPrice", p.get("price"), "familyId", p.get("cat"), "modelId", p.get("id"),
                "isAccessory", r.get("isAccessory"), "isComparable", r.get("isProductComparable"), "overview", p.get("desc"),
                "overviewContent", p.get("desc"), "overviewLongDescription", p.get("name") + ": " + p.get("desc") + ".",
                "phone", "1-800-555-0102", "phoneMessage", "Call to order", "productDescription", p.get("desc"), "productSecondaryId", r.get("productSecondaryId"),
                "productType", r.get("productType"), "rating", p.get("rating"), "ratingCount", p.get("ratingCount"), "rebate", "0.00",
                "shipDate", r.get("shipDate"), "shipFast", r.get("shipFast"), "thumbnailUri", r.get("productThumbnailUri"),
                "Attributes", String.valueOf(specs.size()), "Images", "2");
            for (int i = 0; i < specs.size(); i++) {
                c.row("product_attributes", "ProductId", p.get("id"), "Type", specs.get(i).get("type"), "Content", specs.get(i).get("content"),
                    "INT_KEY", i + 1, "v_vms_key_attr_", i + 1);
            }
            for (int i = 1; i <= 2; i++) c.row("product_images", "ProductId", p.get("id"), "Key", i, "Uri", img("products", p.get("id") + "-" + i));
        }));
        on("getBanners", c -> {
            t("banners").forEach(b -> c.row("Banner", "BannerType", b.get("type"), "BannerURL", b.get("url"), "ActionKey", b.get("actionKey"),
                "ActionValue", b.get("actionValue"), "Coupon", b.get("coupon"), "CouponText", b.get("couponText")));
            c.row("ShipFast", "ImageUrl", img("banners", "shipfast"), "Verbiage", "Ships in 1 business day");
            c.row("Agreement", "Verbiage", "By ordering you agree to the terms of sale.");
        });
        on("getSystemAdvisorQAInfo", c -> {
            final List<Map<String, String>> rows = t("advisor", "device", c.a("deviceType", "laptop").toLowerCase(Locale.ROOT));
            rows.stream().map(r -> r.get("question")).distinct().forEach(q -> {
                final Map<String, String> r = one("advisor", "question", q);
                c.row("sys_advisor_qa_response", "QuestionId", q, "QuestionText", r.get("questionText"), "QuestionGroupId", r.get("group"),
                    "QuestionGroupText", r.get("groupText"), "QuestionType", r.get("type"), "AnswerType", r.get("type"), "QIDAttribute", q, "Answers", "answers");
            });
            // The key orders a group's answers as the screen places them.
            for (int i = 0; i < rows.size(); i++) {
                final Map<String, String> r = rows.get(i);
                c.row("Answers", "v_vms_key_attr_", String.format("%03d", i), "Id", r.get("answer"), "AnswerId", r.get("answer"), "AnswerValue", r.get("value"),
                    "AnswerType", r.get("type"), "ShortText", r.get("answerText"), "LongText", r.get("answerText"), "HelpText", "", "ImageUri", img("advisor", r.get("answer")),
                    "QuestionId", r.get("question"), "QuestionText", r.get("questionText"), "QuestionGroupId", r.get("group"), "QIDAttribute", r.get("question"),
                    "MinValue", r.get("min"), "MaxValue", r.get("max"));
            }
        });
        on("getSystemAdvisorEvalInfo", c -> {
            // Each evalQA carries one shown answer and its value ("...EvalAnswerID:A21;...EvalAnswerValue:true"): a chosen radio
            // button or check box counts 1 for the products it points to, a slider its share of its range, and the price range
            // keeps the products whose price lies in it.
            final Map<String, Double> score = new LinkedHashMap<>();
            final Map<String, Integer> fits = new HashMap<>();
            double low = 0, high = Double.MAX_VALUE;
            int answered = 0;
            for (String qa : c.all("evalQA")) {
                final java.util.regex.Matcher m = java.util.regex.Pattern.compile("EvalAnswerID:([^;]*);.*EvalAnswerValue:(.*)").matcher(qa);
                final Map<String, String> a = m.find() ? one("advisor", "answer", m.group(1)) : null;
                if (a == null) continue;
                final String value = m.group(2).trim();
                if (a.get("type").equals("RangeSlider")) {
                    final String[] lh = value.split(",");
                    low = num(lh[0].trim());
                    high = lh.length > 1 ? num(lh[1].trim()) : high;
                    continue;
                }
                final double w = a.get("type").equals("Slider") ? (num(value) - num(a.get("min"))) / (num(a.get("max")) - num(a.get("min"))) : "true".equals(value) ? 1 : 0;
                if (w <= 0) continue;
                answered++;
                for (String id : a.get("products").split(" ")) {
                    score.merge(id, w, Double::sum);
                    fits.merge(id, 1, Integer::sum);
                }
            }
            final double lo = low, hi = high;
            final int of = answered;
            score.entrySet().stream().filter(e -> sale(one("products", "id", e.getKey())) >= lo && sale(one("products", "id", e.getKey())) <= hi)
                .sorted(Map.Entry.<String, Double>comparingByValue().reversed()).forEach(e -> {
                    final Map<String, String> p = product(one("products", "id", e.getKey()));
                    p.put("PoisitioningText", "Fits " + fits.get(e.getKey()) + " of your " + of + " choices");
                    p.put("customerSet", "consumer");
                    c.put("product_response", p);
                });
        });
        on("getReviews", c -> {
            final String model = c.a("modelId", ""), name = c.a("productName", "");
            final List<Map<String, String>> all = t("reviews").stream().filter(r -> r.get("product").equals(model)
                || (model.isEmpty() && has(one("products", "id", r.get("product")).get("name"), name))).collect(Collectors.toList());
            final boolean helpful = c.a("sortBy", "featured").equals("helpfulness");
            all.sort(Comparator.comparingDouble((Map<String, String> r) -> num(r.get(helpful ? "helpful" : "rating"))).thenComparing(r -> r.get("date")));
            if (!c.a("sortOrder", "desc").equals("asc")) java.util.Collections.reverse(all);
            final int size = 5, pageNo = c.n("pageNumber", 1);
            // No average when there are no reviews: the app then says that there are none.
            c.row("review_response", "AverageOverallRating", all.isEmpty() ? null : money(all.stream().mapToDouble(r -> num(r.get("rating"))).average().orElse(0)),
                "RecommendedCount", all.stream().filter(r -> r.get("recommended").equals("true")).count(), "TotalReviewCount", all.size(),
                "numPages", pages(all.size(), size), "page", pageNo);
            for (int v = 5; v >= 1; v--) {
                final String value = String.valueOf(v);
                c.row("review_ratings", "RatingValue", v, "Count", all.stream().filter(r -> r.get("rating").equals(value)).count());
            }
            page(all, pageNo, size).forEach(r -> c.row("review_detail", "Title", r.get("title"), "Content", r.get("content"), "Rating", r.get("rating"),
                "UserNickname", r.get("nick"), "UserLocation", r.get("location"), "SubmissionTime", r.get("date"), "Recomended", r.get("recommended"),
                "NumFeedbacks", r.get("helpful"), "NumPositiveFeedbacks", r.get("helpful"), "NumNegativeFeedbacks", 0));
        });
        on("getServiceTagProductDetails", c -> {
            final Map<String, String> s = one("servicetags", "tag", c.a("ServiceTagNo", "").trim());
            if (s == null) {
                c.row("serviceTagStatus_response", "Status", "FAILURE", "StatusCode", "404", "StatusDetails", "The service tag " + c.a("ServiceTagNo") + " is unknown.");
                return;
            }
            final Map<String, String> p = one("products", "id", s.get("product"));
            c.row("serviceTagProductDetails_response", "ServiceTag", s.get("tag"), "ProductDescription", p.get("name"), "MachineDescription", p.get("desc"),
                "ImageUrl", img("products", p.get("id")), "Country", s.get("country"), "CustomerNumber", s.get("customer"), "OrderNumber", s.get("order"),
                "ExpressServiceCode", s.get("code"), "MobileAppProductFamily", one("categories", "id", parent(p.get("cat"))).get("name"),
                "MobileAppProductLine", one("categories", "id", p.get("cat")).get("name"), "Segment", s.get("segment"), "ShipDate", millis(s.get("shipDate")), "WarrentyEndDate", millis(s.get("warrantyEnd")));
            c.row("serviceTagWarrantyDetails_response", "LineNum", 1, "ServiceLevelDescription", s.get("level"), "ServiceLevelCode", "L1",
                "ServiceLevelGroup", "warranty", "ServiceProvider", "Stand-in Services", "EntitlementType", "INITIAL",
                "StartDate", millis(s.get("warrantyStart")), "StartDateStr", s.get("warrantyStart"), "EndDate", millis(s.get("warrantyEnd")), "EndDateStr", s.get("warrantyEnd"));
            t("specs", "product", p.get("id")).forEach(sp -> c.row("serviceTagSubProductDetails_response", "PartNumber", p.get("id") + "-" + sp.get("type"),
                "PartDescription", sp.get("type") + ": " + sp.get("content"), "Quantity", 1));
            c.row("serviceTagConfigDetails_response", "MaxProdCount", 10, "WarrantyAlertPeriod", 30, "ValidTollFreeNumber", "1-800-555-0101",
                "ExpiredTollFreeNumber", "1-800-555-0105", "ValidWarrantyUrl", m_url + "docs/warranty.html", "ExpiredWarrantyUrl", m_url + "docs/warranty.html");
        });
    }

    // ------------------------------------------------------------------ support texts (AlsaRix, EldaNix, NormeFen, PrideTix, TalraTo, TormeVik)

    private void support() {
        on("getPrivacyPolicy", c -> t("texts", "kind", "privacy").forEach(r -> c.row("privacy_policy", "policyString", r.get("text"))));
        on("getLegalInfo", c -> t("texts", "kind", "legal").forEach(r -> c.row("word", "text", r.get("key"), "value", r.get("text"))));
        on("getHelpMeFindIt", c -> t("texts", "kind", "helpme").forEach(r -> c.row("helpme_findit_response", "HeaderText", r.get("key"), "BodyText", r.get("text"))));
        // The app shows the first row as one HTML document: every topic goes into it.
        on("getHotTopics", c -> c.row("hot_topics", "hottopicsstring", t("texts", "kind", "hot").stream().map(r -> "<li>" + r.get("text") + "</li>")
            .collect(Collectors.joining("", "<html><body><ul>", "</ul></body></html>"))));
        on("getSurveyURL", c -> t("texts", "kind", "survey").forEach(r -> c.row("getSurveyURL_response", "surveyURL", r.get("text"))));
        on("getEmailTemplate", c -> {
            final Map<String, String> e = one("emails", "type", c.a("specifyTemplateType"));
            if (e == null) c.error("No e-mail template of type " + c.a("specifyTemplateType") + ".");
            else c.row("getEmailTemplate_response", "emailSubject", e.get("subject"), "emailBody", e.get("body"), "emailToList", e.get("to"));
        });
        on("getStaticInfo", c -> t("static").forEach(r -> c.row(r.get("kind"), "Id", r.get("id"), "Text", r.get("text"), "Phone", r.get("phone"),
            "ImageLocation", "", r.get("kind").equals("Options") ? "ParentQuestionId" : "ParentOptionId", r.get("parent"))));
        on("getChannelLists", c -> {
            t("channels").stream().filter(ch -> ch.get("parent").startsWith(c.a("CategoryId", "")))
                .forEach(ch -> c.row("channel", "Id", ch.get("id"), "Category", ch.get("category"), "ParentCategory", ch.get("parent"),
                    "CategoryPath", ch.get("parent") + ch.get("category"), "MovieCount", ch.get("count")));
        });
        on("getVideoLists", c -> {
            final String cat = c.a("Category", ""), text = c.a("SearchText", ""), code = c.a("EmbedCode", "");
            // A channel's list names the channel by its ID in EmbedCode; otherwise EmbedCode is a video's code.
            final Map<String, String> channel = cat.isEmpty() ? null : one("channels", "id", code);
            final List<Map<String, String>> hits = t("videos").stream().filter(v -> cat.isEmpty() || has(v.get("category"), cat) || has(cat, v.get("category")))
                .filter(v -> text.isEmpty() || has(v.get("title") + " " + v.get("description"), text)).filter(v -> code.isEmpty() || v.get("code").equals(code) || channel != null && channel.get("category").equals(v.get("category")))
                .sorted(Comparator.comparing((Map<String, String> v) -> v.get(c.a("sortBy", "date").toLowerCase(Locale.ROOT).contains("title") ? "title" : "date")))
                .collect(Collectors.toList());
            if (c.a("sortOrder", "desc").equals("desc")) java.util.Collections.reverse(hits);
            final int size = c.n("PageSize", 10), pageNo = c.n("PageID", 0) + 1;
            for (Map<String, String> v : page(hits, pageNo, size)) {
                final String url = m_url + "videos/" + v.get("code") + ".mp4";
                c.row("video_detail", "v_vms_key_attr_", v.get("code"), "EmbedCode", v.get("code"), "Title", v.get("title"), "Description", v.get("description"),
                    "Duration", Long.parseLong(v.get("duration")) * 1000, "ReleaseDate", millis(v.get("date")) / 1000, "Image", img("videos", v.get("code")), "SecondaryImageLocation", img("videos", v.get("code")),
                    "VideoURL", url, "VideoType", "mp4", "YouTubeVideoCode", "", "TotalResults", hits.size(),
                    "hasNextPage", yes(pageNo < pages(hits.size(), size)), "NextPageID", pageNo);
                c.row("stream", "v_vms_key_attr_", v.get("code"), "URL", url, "VideoCodec", "h264", "AudioCodec", "aac", "VideoWidth", 640, "VideoHeight", 360,
                    "AverageVideoBitrate", 800, "AudioBitrate", 128.0, "Framerate", 30.0, "PixelAspectRatio", 1.0, "Level", 30, "Profile", "main");
            }
        });
    }

    // ------------------------------------------------------------------ community forums (LorbeRix)

    private List<Map<String, String>> replies(String thread) { return t("replies", "thread", thread); }

    private Map<String, String> threadRow(Map<String, String> t) {
        final List<Map<String, String>> r = replies(t.get("id"));
        return map("Id", t.get("id"), "ThreadId", t.get("id"), "ForumId", t.get("forum"), "Title", t.get("title"),
            "LastPostedDate", r.isEmpty() ? t.get("date") : r.get(r.size() - 1).get("date"), "ReplyCount", r.size(), "hasNextPage", "NO", "totalPageCount", 1);
    }

    /** Threads matching, sorted by the request's sortBy (replies, title or date) and order, one page. */
    private void threads(Call c, Predicate<Map<String, String>> which) {
        final List<Map<String, String>> hits = t("threads").stream().filter(which).map(this::threadRow).collect(Collectors.toList());
        final String by = c.a("sortBy", "date").toLowerCase(Locale.ROOT);
        hits.sort(Comparator.comparing(t -> by.contains("repl") ? String.format("%05d", Integer.parseInt(t.get("ReplyCount"))) : t.get(by.contains("title") ? "Title" : "LastPostedDate")));
        if (!c.a("sortOrder", "desc").equalsIgnoreCase("asc")) java.util.Collections.reverse(hits);
        final int size = c.n("pageSize", 10), pageNo = c.n("pageIndex", 0) + 1;
        page(hits, pageNo, size).forEach(t -> {
            t.put("hasNextPage", yes(pageNo < pages(hits.size(), size)));
            t.put("totalPageCount", String.valueOf(hits.size())); // the app reads it as the count of threads
            c.put("threads", t);
        });
    }

    private void community() {
        on("getSupportGroups", c -> t("groups").stream().filter(g -> c.a("Id", "").isEmpty() || one("groups", "id", c.a("Id")) == null || g.get("id").equals(c.a("Id")))
            .forEach(g -> c.row("support_group", "Id", g.get("id"), "Name", g.get("name"), "Description", g.get("description"), "Key", g.get("key"), "Icon", g.get("icon"))));
        on("getForumHeaders", c -> page(t("forums", "group", c.a("Id", "")), 1, c.n("PageSize", 0)).forEach(f -> c.row("headers", "Id", f.get("id"),
            "Name", f.get("name"), "Description", f.get("description"), "Posts", t("threads", "forum", f.get("id")).size())));
        on("getThreads", c -> threads(c, t -> t.get("forum").equals(c.a("Id"))));
        on("searchCommunicationForums", c -> threads(c, t -> has(t.get("title") + " " + t.get("message"), c.a("queryString", ""))));
        on("getUnansweredThreads", c -> t("threads", "forum", c.a("Id", "")).stream().filter(t -> replies(t.get("id")).isEmpty())
            .forEach(t -> c.put("unanswered_threads", threadRow(t))));
        on("getForumThreads", c -> t("threads", "id", c.a("ThreadId", "")).forEach(t -> c.row("Forum_threads", "Subject", t.get("title"),
            "Message", t.get("message"), "PostedBy", t.get("postedBy"), "ThreadDate", t.get("date"), "ReplyDate", t.get("date"))));
        on("getForumResponseThreads", c -> {
            final List<Map<String, String>> r = replies(c.a("ThreadId", ""));
            final int size = 10, pageNo = c.n("pageIndex", 0) + 1;
            page(r, pageNo, size).forEach(x -> c.row("ForumResponse_threads", "Message", x.get("message"), "PostedBy", x.get("postedBy"),
                "ReplyDate", x.get("date"), "IsReplyExisted", "YES", "hasNextPage", yes(pageNo < pages(r.size(), size)), "totalPageCount", pages(r.size(), size)));
        });
        on("postNewThreads", c -> {
            final boolean ok = one("forums", "id", c.a("Id")) != null && !c.a("Subject", "").isBlank();
            if (ok) t("threads").add(new LinkedHashMap<>(Map.of("id", String.valueOf(1000 + m_next++), "forum", c.a("Id"), "title", c.a("Subject"),
                "postedBy", c.a("postedBy", "guest"), "date", java.time.LocalDateTime.now().toString().substring(0, 16).replace('T', ' '), "message", c.a("Message", ""))));
            c.row("postNew_threads", "StatusMessage", ok ? "Success" : "Failure");
        });
        on("getResponseToExistingThreads", c -> {
            final boolean ok = one("threads", "id", c.a("ThreadId")) != null && !c.a("Message", "").isBlank();
            if (ok) t("replies").add(new LinkedHashMap<>(Map.of("thread", c.a("ThreadId"), "postedBy", c.a("postedBy", "guest"),
                "date", java.time.LocalDateTime.now().toString().substring(0, 16).replace('T', ' '), "message", c.a("Message"))));
            c.row("responseToExisting_threads", "StatusMessage", ok ? "Success" : "Failure");
        });
    }

    // ------------------------------------------------------------------ accounts, addresses, cards, preferences (IxdeTix)

    /** The user name signed in on the call's device, or null. */
    private String mail(Call c) { return m_sessions.get(c.a("deviceId", "")); }

    /** Creates the account of the call's address fields, with that address as its default one. */
    private Map<String, String> newAccount(Call c, String mail, String password) {
        final Map<String, String> acc = address(c, new LinkedHashMap<>());
        acc.put("password", password);
        acc.put("customerID", String.valueOf(55100 + m_next++));
        acc.put("community", c.a("firstName", "user") + (c.a("lastName", "").isEmpty() ? "" : c.a("lastName").substring(0, 1)));
        m_accounts.put(mail, acc);
        m_addresses.computeIfAbsent(mail, k -> new ArrayList<>()).add(address(c, map("guId", "G" + m_next++, "isDefaultBillingAddress", true, "isDefaultShippingAddress", true)));
        m_prefs.put(mail, map("homeAndHomeOfficePromo", "true".equalsIgnoreCase(c.a("permissionToEmailOffersAndAnnouncements"))));
        return acc;
    }

    /** The account's name as it was made (first and last), which the app shows as the signed-in user's. */
    private static String name(Map<String, String> acc) { return (acc.getOrDefault("firstName", "") + " " + acc.getOrDefault("lastName", "")).trim(); }

    private static final String[] ADDRESS = { "title", "firstName", "middleInitial", "lastName", "companyName", "address1", "address2", "address3",
        "city", "state", "zipPlusExt", "emailAddress", "dayPhoneAreaCode", "dayPhonePlusExt", "homePhonePlusExt", "mobilePhonePlusExt", "dayFaxPlusExt" };

    /** Copies the address fields of the call into the map (only those the call carries). */
    private Map<String, String> address(Call c, Map<String, String> into) {
        for (String f : ADDRESS) if (c.a(f) != null) into.put(f, c.a(f));
        if (c.a("phoneCode") != null) into.put("dayPhoneAreaCode", c.a("phoneCode"));
        if (c.a("phoneNumber") != null) into.put("dayPhonePlusExt", c.a("phoneNumber"));
        if (c.a("dayphoneAreaCode") != null) into.put("dayPhoneAreaCode", c.a("dayphoneAreaCode"));
        if (c.a("shippingCompanyName") != null) into.put("companyName", c.a("shippingCompanyName"));
        for (String d : new String[] { "Billing", "Shipping" }) {
            if (c.a("makeDefaultAddressFor" + d) != null) into.put("isDefault" + d + "Address", String.valueOf(c.a("makeDefaultAddressFor" + d).matches("(?i)true|y(es)?|1")));
        }
        return into;
    }

    private String oneLine(Map<String, String> a) {
        return a == null ? "" : String.join(", ", Arrays.stream(new String[] { a.get("firstName") + " " + a.get("lastName"), a.get("address1"), a.get("address2"), a.get("city"),
            a.get("state"), a.get("zipPlusExt") }).filter(s -> s != null && !s.isBlank() && !s.contains("null")).toArray(String[]::new));
    }

    /** An address as the getAddress rows name its values (lower-case names). */
    private Map<String, String> addressRow(Call c, String object, Map<String, String> a, List<Map<String, String>> book) {
        final Map<String, String> r = c.row(object, "guId", a.get("guId"), "addressIndex", book.indexOf(a), "listOfAddressesInText", oneLine(a));
        for (String f : ADDRESS) r.put(f.toLowerCase(Locale.ROOT), a.get(f));
        r.put("title", a.get("title"));
        r.put("isDefaultBillingAddress", a.getOrDefault("isDefaultBillingAddress", "false"));
        r.put("isDefaultShippingAddress", a.getOrDefault("isDefaultShippingAddress", "false"));
        return r;
    }

    private Map<String, String> defaultAddress(String user) {
        final List<Map<String, String>> book = m_addresses.getOrDefault(user, List.of());
        return book.stream().filter(a -> "true".equals(a.get("isDefaultShippingAddress"))).findFirst().orElse(book.isEmpty() ? null : book.get(0));
    }

    /** Saves the call's card (ccid is its security code): a primary card replaces the primary one, another the secondary one. */
    private Map<String, String> card(Call c, String owner) {
        if (c.a("cardNumber", "").replaceAll("\\D", "").length() < 12) return null;
        final Map<String, String> card = new LinkedHashMap<>();
        for (String f : new String[] { "cardNumber", "cardType", "expMonth", "expYear", "nameOnCard", "issuedBy", "phoneNumber", "dailyChargeLimit", "ccid" }) card.put(f, c.a(f, ""));
        // The app sends the phone as "code number" and reads it back as "(code)number".
        final String[] phone = card.get("phoneNumber").trim().split("\\s+", 2);
        if (phone.length == 2) card.put("phoneNumber", "(" + phone[0] + ")" + phone[1]);
        final List<Map<String, String>> cards = m_cards.computeIfAbsent(owner, k -> new ArrayList<>());
        card.put("isPrimary", String.valueOf(cards.stream().noneMatch(k -> k.get("isPrimary").equals("true")) || "true".equalsIgnoreCase(c.a("isPrimary"))));
        cards.removeIf(k -> k.get("isPrimary").equals(card.get("isPrimary")));
        cards.add(card.get("isPrimary").equals("true") ? 0 : cards.size(), card);
        return card;
    }

    private void account() {
        on("createAccount", c -> {
            final String mail = c.a("emailAddress", "").trim().toLowerCase(Locale.ROOT), pw = c.a("password", "");
            final String why = !mail.contains("@") ? "Enter a valid e-mail address." : m_accounts.containsKey(mail) ? "An account with this e-mail address exists."
                : pw.length() < 6 ? "The password needs at least 6 characters." : !pw.equals(c.a("passwordConfirm", pw)) ? "The passwords do not match." : null;
            if (why != null) { c.row("createAccount_response", "createAccountResponse", "Account could not be created.", "createAccountResponseDetails", why); return; }
            final Map<String, String> acc = newAccount(c, mail, pw);
            m_sessions.put(c.a("deviceId", ""), mail);
            c.row("createAccount_response", "createAccountResponse", "Success", "createAccountResponseDetails", "Account created.", "userName", name(acc), "communityUserName", acc.get("community"));
        });
        on("getSignInInfo", c -> {
            final String mail = c.a("userName", "").trim().toLowerCase(Locale.ROOT);
            final Map<String, String> acc = m_accounts.get(mail);
            if (acc == null || !acc.get("password").equals(c.a("password"))) {
                c.row("kapow_sign_in_response", "sessionstatus", "Failure", "sessionStatusDetails", "The e-mail address or password is incorrect.");
                return;
            }
            m_sessions.put(c.a("deviceId", ""), mail);
            c.row("kapow_sign_in_response", "sessionstatus", "Success", "sessionStatusDetails", "Signed in.", "userName", name(acc), "emailId", mail, "communityUserName", acc.get("community"));
        });
        on("getSignOutInfo", c -> {
            final String mail = m_sessions.remove(c.a("deviceId", ""));
            c.row("kapow_sign_out_response", "sessionstatus", mail == null ? NO_SESSION : OK, "sessionStatusDetails", mail == null ? "Not signed in." : "Signed out.", "emailId", mail);
        });
        on("clearSession", c -> {
            m_sessions.remove(c.a("deviceId", ""));
            m_carts.remove(c.a("deviceId", ""));
            m_coupons.remove(c.a("deviceId", ""));
            c.row("clearSession_response", "clearSessionStatus", OK);
        });
        on("recoverPassword", c -> {
            final boolean known = m_accounts.containsKey(c.a("emailAddress", "").trim().toLowerCase(Locale.ROOT));
            c.status("recoverPassword_response", "recoverPasswordStatus", "recoverPasswordStatusDetails", known ? OK : "FAILURE",
                known ? "A message to reset your password was sent to " + c.a("emailAddress") + "." : "No account uses this e-mail address.");
        });
        on("getCommunityUserName", c -> {
            final Map<String, String> u = m_accounts.get(String.valueOf(mail(c)));
            c.row("getCommunityUserName_response", "getCommunityUserNameStatus", u == null ? NO_SESSION : OK, "getCommunityUserNameStatusDetails", u == null ? "Not signed in." : "",
                "communityUserName", u == null ? null : u.get("community"));
        });
        on("getAddressBook", c -> {
            String mail = mail(c);
            final Map<String, String> byPw = m_accounts.get(c.a("userName", "").toLowerCase(Locale.ROOT));
            if (mail == null && byPw != null && byPw.get("password").equals(c.a("password"))) mail = c.a("userName").toLowerCase(Locale.ROOT);
            if (mail == null) { c.status("getAddress_status_response", "getAddressStatus", "getAddressStatusDetails", NO_SESSION, "Not signed in."); return; }
            final List<Map<String, String>> book = m_addresses.getOrDefault(mail, List.of());
            book.forEach(a -> addressRow(c, "getAddress_response", a, book));
            c.status("getAddress_status_response", "getAddressStatus", "getAddressStatusDetails", OK, book.size() + " addresses");
        });
        on("qetContactAddress", c -> {
            final String mail = mail(c);
            final Map<String, String> a = mail == null ? null : defaultAddress(mail);
            if (a != null) addressRow(c, "getAddress_response", a, m_addresses.get(mail));
        });
        on("getAddressByGUID", c -> {
            final String mail = mail(c);
            final List<Map<String, String>> book = mail == null ? List.of() : m_addresses.getOrDefault(mail, List.of());
            final Map<String, String> a = book.stream().filter(x -> x.get("guId").equals(c.a("GUID"))).findFirst().orElse(null);
            if (a != null) addressRow(c, "getAddressByGUID_response", a, book);
            c.status("getAddressByGUID_status_response", "getAddressStatus", "getAddressStatusDetails", mail == null ? NO_SESSION : a == null ? "FAILURE" : OK,
                a == null ? "Address not found." : "");
        });
        on("addAddressToAddressBook", c -> {
            final String mail = mail(c);
            if (mail != null) {
                final Map<String, String> a = address(c, map("guId", "G" + m_next++));
                m_addresses.computeIfAbsent(mail, k -> new ArrayList<>()).forEach(x -> {
                    if ("true".equals(a.get("isDefaultShippingAddress"))) x.put("isDefaultShippingAddress", "false");
                    if ("true".equals(a.get("isDefaultBillingAddress"))) x.put("isDefaultBillingAddress", "false");
                });
                m_addresses.get(mail).add(a);
            }
            c.row("addAddressToAddressBook_response", "addAddressToAddressBookResponse", mail == null ? NO_SESSION : OK, "addAddressToAddressBookResponseDetails", mail == null ? "Not signed in." : "Address added.");
        });
        on("updateAddress", c -> {
            final String mail = mail(c);
            final Map<String, String> a = mail == null ? null : m_addresses.getOrDefault(mail, List.of()).stream()
                .filter(x -> x.get("guId").equals(c.a("guId"))).findFirst().orElse(null);
            if (a != null) address(c, a);
            c.status("updateAddress_response", "updateAddressStatus", "updateAddressStatusDetails", mail == null ? NO_SESSION : a == null ? "FAILURE" : OK,
                a == null ? "Address not found." : "Address updated.");
        });
        on("updateCreditCard", c -> {
            // Filed under the signed-in user, whose cards getCreditCard and the checkout read; else under the device.
            final Map<String, String> card = card(c, mail(c) != null ? mail(c) : "device:" + c.a("deviceId", ""));
            c.status("updateCreditCard_response", "updateCreditCardStatus", "updateCreditCardStatusDetails", card == null ? "FAILURE" : OK, card == null ? "The card number is not valid." : "Card saved.");
        });
        on("updateCreditCardAuthenticated", c -> {
            final String mail = mail(c);
            final Map<String, String> card = mail == null ? null : card(c, mail);
            c.status("updateCreditCardAuthenticated_response", "updateCreditCardAuthStatus", "updateCreditCardAuthStatusDetails",
                mail == null ? NO_SESSION : card == null ? "FAILURE" : OK, card == null ? "The card number is not valid." : "Card saved.");
        });
        on("getCreditCard", c -> {
            final String mail = mail(c);
            if (mail == null) { c.status("getCreditCard_status_response", "getCreditCardStatus", "getCreditCardStatusDetails", NO_SESSION, "Not signed in."); return; }
            final boolean primary = !"false".equalsIgnoreCase(c.a("getPrimaryCardInfo", "true")), secondary = "true".equalsIgnoreCase(c.a("getSecondaryCardInfo"));
            final List<Map<String, String>> cards = m_cards.getOrDefault(mail, List.of()).stream()
                .filter(k -> k.get("isPrimary").equals("true") ? primary : secondary).collect(Collectors.toList());
            cards.forEach(k -> {
                final Map<String, String> r = c.put("getCreditCard_response", new LinkedHashMap<>(k));
                r.put("cardNumber", "************" + k.get("cardNumber").substring(k.get("cardNumber").length() - 4));
            });
            c.status("getCreditCard_status_response", "getCreditCardStatus", "getCreditCardStatusDetails", cards.isEmpty() ? "FAILURE" : OK, cards.isEmpty() ? "No credit card on file." : "");
        });
        on("getSubscriptionPreferences", c -> {
            final String mail = mail(c);
            final Map<String, String> r = c.row("getSubscriptionPreferences_response", "getSubscriptionPreferenceStatus", mail == null ? NO_SESSION : OK,
                "getSubscriptionPreferenceStatusDetails", String.valueOf(mail != null));
            if (mail == null) return;
            for (String f : new String[] { "EPPUpdates", "UStudentDiscount", "dellFinancing", "dellNotesNewsletter", "gamingNewsletter", "homeAndHomeOfficePromo",
                "loungeNewsletter", "mobileStatusAlerts", "outletHomeAndHomeOfficeEmail", "postalHomeAndHomeOfficePromo" }) r.put(f, m_prefs.get(mail).getOrDefault(f, "false"));
            final Map<String, String> a = defaultAddress(mail);
            for (String[] f : new String[][] { { "address1", "address1" }, { "address2", "address2" }, { "address3", "address3" }, { "city", "city" }, { "state", "state" }, { "zip", "zipPlusExt" } }) {
                r.put(f[0], m_prefs.get(mail).getOrDefault(f[0], a == null ? null : a.get(f[1])));
            }
            r.put("mobilePhoneAreaCode", m_prefs.get(mail).get("mobilePhoneAreaCode"));
            r.put("mobilePhoneRemainder", m_prefs.get(mail).get("mobilePhoneRemainder"));
        });
        on("setSubscriptionPreferences", c -> {
            final String mail = mail(c);
            if (mail != null) {
                c.in.objects.values().stream().flatMap(List::stream).forEach(r -> r.forEach((k, v) -> { if (v != null && !k.equals("deviceId")) m_prefs.get(mail).put(k, v); }));
            }
            c.status("setSubscriptionPreferences_response", "setSubscriptionPreferenceStatus", "setSubscriptionPreferenceStatusDetails", mail == null ? NO_SESSION : OK,
                mail == null ? "Not signed in." : "Preferences saved.");
        });
    }

    // ------------------------------------------------------------------ cart, checkout and orders (IxdeTix, PelteZa)

    private List<Map<String, String>> lines(Call c) { return m_carts.getOrDefault(c.a("deviceId", ""), new ArrayList<>()); }

    /** The cart's totals: item total, coupon discount, delivery, tax rate, tax, total, item count. */
    private double[] totals(Call c, String shipping) {
        double sub = 0, items = 0;
        for (Map<String, String> l : lines(c)) {
            sub += num(l.get("quantity")) * sale(one("products", "id", l.get("productId")));
            items += num(l.get("quantity"));
        }
        final Map<String, String> coupon = one("coupons", "code", m_coupons.get(c.a("deviceId", "")));
        final double discount = coupon == null ? 0 : Math.round(sub * num(coupon.get("percent"))) / 100.0;
        final double delivery = sub == 0 || sub >= 500 || coupon != null && coupon.get("code").equals("FREESHIP") ? 0 : "express".equalsIgnoreCase(shipping) ? 29.99 : 9.99;
        final double rate = 0.08, tax = Math.round((sub - discount + delivery) * rate * 100) / 100.0;
        return new double[] { sub, discount, delivery, rate, tax, sub - discount + delivery + tax, items };
    }

    /** The cart's lines as rows of the given object. */
    private void lineRows(Call c, String object) {
        final List<Map<String, String>> lines = lines(c);
        for (int i = 0; i < lines.size(); i++) {
            final Map<String, String> l = lines.get(i), p = one("products", "id", l.get("productId"));
            final double q = num(l.get("quantity"));
            c.row(object, "lineItemIndex", i, "productId", p.get("id"), "productName", p.get("name"), "quantity", l.get("quantity"), "unitPrice", p.get("price"),
                "dellPrice", money(sale(p)), "discount", money(num(p.get("discount")) * q), "lineItemSubTotal", money(sale(p) * q), "imageURL", img("products", p.get("id")),
                "estimatedShipDate", date(Boolean.parseBoolean(p.get("shipFast")) ? 1 : 5), "estimatedDeliveryDate", date(Boolean.parseBoolean(p.get("shipFast")) ? 3 : 8),
                "coupon", m_coupons.get(c.a("deviceId", "")), "shipFast", p.get("shipFast"));
        }
    }

    /** The checkout summary (totals and addresses) as a row of the given object. */
    private Map<String, String> checkoutRow(Call c, String object, String shipTo, String billTo, String payment) {
        final double[] t = totals(c, c.a("shippingOption"));
        return c.row(object, "subTotal", money(t[0] - t[1]), "totalDiscounts", money(t[1]), "subTotalAfterDiscounts", money(t[0] - t[1]), "delivery", money(t[2]),
            "deliveryWithTax", money(t[2] * (1 + t[3])), "deliveryDiscount", "0.00", "deliveryDiscountWithTax", "0.00", "shippingAndHandling", money(t[2]),
            "shippingAndHandlingDiscount", "0.00", "shippingAndHandlingWithTax", money(t[2] * (1 + t[3])), "ecoFee", "0.00", "taxRate", money(t[3] * 100),
            "tax", money(t[4]), "subTotalWithDeliveryWithoutTax", money(t[0] - t[1] + t[2]), "subTotalWithTax", money((t[0] - t[1]) * (1 + t[3])),
            "totalPrice", money(t[5]), "totalStartingPrice", money(t[0]), "totalItems", money(t[0]), "estimatedDeliveryDate", date(8),
            "shipToAddress", shipTo, "billToAddress", billTo, "billingInfo", payment, "paymentInfo", payment);
    }

    /** Copies values to the other names a reply uses for them (new name, old name, ...). */
    private static Map<String, String> alias(Map<String, String> r, String... names) {
        for (int i = 0; i < names.length; i += 2) r.put(names[i], r.get(names[i + 1]));
        return r;
    }

    private void couponRow(Call c, String object) {
        final Map<String, String> coupon = one("coupons", "code", m_coupons.get(c.a("deviceId", "")));
        if (coupon != null) c.row(object, "couponOutText", coupon.get("text"), "couponOutAmount", money(totals(c, null)[1]));
    }

    private static String masked(Map<String, String> card) {
        return card == null ? "" : card.get("cardType") + " ending " + card.get("cardNumber").substring(card.get("cardNumber").length() - 4);
    }

    private Map<String, String> order(Call c, String mail, String email, String zip, String shipTo) {
        final double[] t = totals(c, c.a("shippingOption"));
        final Map<String, String> o = new LinkedHashMap<>();
        o.put("orderNumber", String.valueOf(700200 + m_next++));
        o.put("dpId", "DP" + o.get("orderNumber"));
        o.put("user", mail);
        o.put("customerID", mail == null ? "0" : m_accounts.get(mail).get("customerID"));
        o.put("email", email);
        o.put("zip", zip);
        o.put("date", date(0));
        o.put("shipTo", shipTo);
        o.put("subTotal", money(t[0] - t[1]));
        o.put("delivery", money(t[2]));
        o.put("tax", money(t[4]));
        o.put("total", money(t[5]));
        o.put("lines", lines(c).stream().map(l -> l.get("productId") + "x" + l.get("quantity")).collect(Collectors.joining(" ")));
        // A carrier whose tracking page the app knows: UPS when every item ships fast, else FedEx.
        o.put("carrier", lines(c).stream().allMatch(l -> Boolean.parseBoolean(one("products", "id", l.get("productId")).get("shipFast"))) ? "UPS" : "FedEx Ground");
        return o;
    }

    /** An order as the PelteZa rows name its values. */
    private Map<String, String> orderRow(Call c, String object, Map<String, String> o, int total) {
        return c.row(object, "OrderNumber", o.get("orderNumber"), "DPId_IrNumber", o.get("dpId"), "CustomerNumber", o.get("customerID"), "CompanyNumber", 1,
            "OrderDate", o.get("date"), "OrderStatus", "In Production", "OrderStatusDescription", "Your order is being built.", "MappedOrderStatusDesc", "In Production",
            "OrderDescription", o.get("lines").split(" ").length + " item(s)", "EstimatedShipDate", date(2), "EstimatedDeliveryDate", date(8),
            "TotalOrderCount", total, "PurchaseOrderNumber", 0, "ActualDeliveryDate", "");
    }

    /** The order values that the app's verify types (its "verify with" keys) name. */
    private static final Map<String, String> VERIFY = Map.of("CustomerNumber", "customerID", "PostalCode", "zip", "EmailAddress", "email", "CompanyName", "company");

    /** The orders a PelteZa search names: by order number, DP ID, customer number or e-mail, after the verification asked for. */
    private List<Map<String, String>> findOrders(String type, String value, String verifyType, String verify) {
        return m_orders.stream().filter(o -> value != null && (value.equalsIgnoreCase(o.get("orderNumber")) || value.equalsIgnoreCase(o.get("dpId"))
            || type != null && type.toLowerCase(Locale.ROOT).contains("customer") && value.equals(o.get("customerID")) || value.equalsIgnoreCase(o.get("email"))))
            .filter(o -> verifyType == null || verifyType.equalsIgnoreCase("Nothing") || verify != null && !verify.isBlank() && VERIFY.containsKey(verifyType)
                && verify.replace(" ", "").equalsIgnoreCase(String.valueOf(o.get(VERIFY.get(verifyType))).replace(" ", "")))
            .collect(Collectors.toList());
    }

    private void cart() {
        on("addToCart", c -> {
            final Map<String, String> p = one("products", "id", c.a("productId"));
            final int q = c.n("quantity", 1);
            final List<Map<String, String>> lines = m_carts.computeIfAbsent(c.a("deviceId", ""), k -> new ArrayList<>());
            final String status = p == null || q < 1 ? "FAILURE" : totals(c, null)[6] + q > 20 ? "Maximum item count exceeded." : OK;
            if (status.equals(OK)) {
                final Map<String, String> line = lines.stream().filter(l -> l.get("productId").equals(p.get("id"))).findFirst().orElseGet(() -> {
                    final Map<String, String> l = new LinkedHashMap<>(Map.of("productId", p.get("id"), "quantity", "0"));
                    lines.add(l);
                    return l;
                });
                line.put("quantity", String.valueOf(Integer.parseInt(line.get("quantity")) + q));
            }
            c.status("addToCart_response", "addToCartStatus", "addToCartStatusDetails", status, p == null ? "No item found." : p.get("name"));
        });
        on("updateQuantityForCart", c -> {
            final List<Map<String, String>> lines = lines(c);
            final int i = c.n("lineItemNumber", -1), q = c.n("quantity", -1);
            final boolean ok = i >= 0 && i < lines.size() && q >= 0 && totals(c, null)[6] - num(i < lines.size() && i >= 0 ? lines.get(i).get("quantity") : "0") + q <= 20;
            if (ok && q == 0) lines.remove(i);
            else if (ok) lines.get(i).put("quantity", String.valueOf(q));
            c.status("updateQuantityForCart_response", "updateQtyForCartStatus", "updateQtyForCartStatusDetails", lines.isEmpty() && !ok ? NO_SESSION : ok ? OK : "FAILURE",
                ok ? "Quantity updated." : "The line or quantity is not valid.");
        });
        on("removeFromCart", c -> {
            final List<Map<String, String>> lines = lines(c);
            final int i = c.n("lineItemNumber", -1);
            final boolean ok = i >= 0 && i < lines.size();
            if (ok) lines.remove(i);
            c.status("removeFromCart_response", "removeFromCartStatus", "removeFromCartStatusDetails", lines.isEmpty() && !ok ? NO_SESSION : ok ? OK : "FAILURE",
                ok ? "Item removed." : "No item found.");
        });
        on("addCouponToCart", c -> {
            final Map<String, String> coupon = one("coupons", "code", c.a("couponcode", "").trim());
            if (coupon != null && !lines(c).isEmpty()) m_coupons.put(c.a("deviceId", ""), coupon.get("code"));
            c.status("addCouponToCart_response", "addcoupontocartstatus", "addCouponToCartStatusDetails", lines(c).isEmpty() ? NO_SESSION : coupon == null ? "FAILURE" : OK,
                coupon == null ? "The coupon code is not valid." : coupon.get("text"));
        });
        on("getCart", c -> {
            if (lines(c).isEmpty()) { c.status("getCart_Status_response", "getCartStatus", "getCartStatusDetails", NO_SESSION, "Your cart is empty."); return; }
            lineRows(c, "getCart_CartLineItemOut_response");
            final Map<String, String> r = alias(checkoutRow(c, "getCart_CartOut_response", null, null, null), "cartDiscount", "totalDiscounts", "TaxAmount", "tax",
                "TotalWithDeliveryAndTax", "totalPrice", "shipOption1Price", "delivery");
            r.put("shipOption1", "Standard");
            r.put("shipOption2", "Express");
            r.put("shipOption2Price", money(totals(c, "express")[2]));
            c.status("getCart_Status_response", "getCartStatus", "getCartStatusDetails", OK, "");
        });
        for (String fn : new String[] { "getSystemDetails", "getSystemDetailsFromCart" }) {
            on(fn, c -> {
                final List<Map<String, String>> lines = lines(c);
                final int i = c.n("indexId", -1);
                final String p = i >= 0 && i < lines.size() ? lines.get(i).get("productId") : null;
                if (p != null) t("specs", "product", p).forEach(s -> c.row(fn + "_itemDetails_response", "id", p + "-" + s.get("type"), "SKU", p + "-" + s.get("type"),
                    "module", s.get("type"), "description", s.get("content"), "productCode", p));
                c.status(fn + "_status_response", "getSystemDetailsStatus", "getSystemDetailsStatusDetails", lines.isEmpty() ? NO_SESSION : p == null ? "FAILURE" : OK,
                    p == null ? "No item found." : "");
            });
        }
        on("guestUserCheckout", c -> {
            if (lines(c).isEmpty()) { c.row("guestUserCheckout_Status_response", "guestCheckOutStatus", NO_SESSION, "guestCheckoutStatusDetails", "Your cart is empty."); return; }
            // The card of the request, else the one updateCreditCard saved for the device.
            final List<Map<String, String>> saved = m_cards.getOrDefault("device:" + c.a("deviceId", ""), List.of());
            final Map<String, String> ship = address(c, new LinkedHashMap<>()), given = card(c, "device:" + c.a("deviceId", ""));
            final Map<String, String> card = given != null || saved.isEmpty() ? given : saved.get(saved.size() - 1);
            final boolean account = c.a("password", "").length() > 0;
            final boolean refused = card == null || account && (m_accounts.containsKey(c.a("emailAddress", "").toLowerCase(Locale.ROOT)) || !c.a("password").equals(c.a("passwordConfirm")));
            if (refused) {
                c.row("guestUserCheckout_Status_response", "guestCheckOutStatus", card == null ? "FAILURE" : "Account could not be created.",
                    "guestCheckoutStatusDetails", card == null ? "The card number is not valid." : "An account with this e-mail address exists.", "createAccountRequested", account);
                return;
            }
            if (account) newAccount(c, c.a("emailAddress").toLowerCase(Locale.ROOT), c.a("password"));
            m_guests.put(c.a("deviceId", ""), ship);
            lineRows(c, "guestUserCheckout_CartLineItemOut_response");
            checkoutRow(c, "guestUserCheckout_CheckoutOut_response", oneLine(ship), oneLine(ship), masked(card));
            couponRow(c, "guestUserCheckout_CouponOut_response");
            c.row("guestUserCheckout_Status_response", "guestCheckOutStatus", OK, "guestCheckoutStatusDetails", "", "createAccountRequested", account);
        });
        on("authenticatedCartCheckout", c -> {
            String mail = mail(c);
            final String asked = c.a("userName", "").toLowerCase(Locale.ROOT);
            final boolean signIn = "true".equalsIgnoreCase(c.a("doSignIn")) || mail == null && !asked.isEmpty();
            final boolean pwOk = m_accounts.containsKey(asked) && m_accounts.get(asked).get("password").equals(c.a("password"));
            if (signIn && pwOk) m_sessions.put(c.a("deviceId", ""), mail = asked);
            final String r = "authenticatedCartCheckout_response";
            if (signIn && !pwOk || mail == null) {
                c.row(r, "authCartCheckoutResponseStatus", NO_SESSION, "authCartCheckoutResponseStatusDetails", "Sign in to check out.",
                    "signInStatus", "Failure", "signInStatusDetails", "The e-mail address or password is incorrect.");
                return;
            }
            final Map<String, String> a = defaultAddress(mail), card = m_cards.getOrDefault(mail, List.of()).stream().filter(k -> k.get("isPrimary").equals("true")).findFirst().orElse(null);
            final String status = lines(c).isEmpty() ? NO_SESSION : a == null ? "No account information on file." : card == null ? "No credit card on file." : OK;
            final Map<String, String> row = alias(checkoutRow(c, r, oneLine(a), oneLine(a), masked(card)), "getSubTotal", "subTotal", "getTax", "tax",
                "getTotalPrice", "totalPrice", "getEstimatedDeliveryDate", "estimatedDeliveryDate", "getShipToAddress", "shipToAddress", "getBillToAddress", "billToAddress");
            row.putAll(Map.of("authCartCheckoutResponseStatus", status, "authCartCheckoutResponseStatusDetails", status.equals(NO_SESSION) ? "Your cart is empty." : status,
                "signInStatus", "Success", "signInStatusDetails", "", "userName", name(m_accounts.get(mail)), "communityUserName", m_accounts.get(mail).get("community")));
        });
        on("confirmPaymentAndShippingAuth", c -> {
            final String mail = mail(c);
            final Map<String, String> card = mail == null ? null : m_cards.getOrDefault(mail, List.of()).stream().filter(k -> k.get("isPrimary").equals("true")).findFirst().orElse(null);
            // ccid is the security code typed at checkout: the card's own, or any 3 or 4 digits for a card saved without one.
            final String code = c.a("ccid", "").trim();
            final boolean codeOk = card != null && (card.get("ccid").isEmpty() ? code.matches("\\d{3,4}") : card.get("ccid").equals(code));
            final String status = mail == null || lines(c).isEmpty() ? NO_SESSION : card == null ? "No credit card on file." : !codeOk ? "The security code does not match the card." : OK;
            if (status.equals(OK)) {
                lineRows(c, "confirmPaymentAndShippingAuth_cartLineItemOut_response");
                checkoutRow(c, "confirmPaymentAndShippingAuth_checkoutOut_response", oneLine(defaultAddress(mail)), oneLine(defaultAddress(mail)), masked(card));
                couponRow(c, "confirmPaymentAndShippingAuth_couponOut_response");
            }
            c.status("confirmPaymentAndShippingAuth_status_response", "confirmPaymentAndShippingStatus", "confirmPaymentAndShippingStatusDetails", status, status.equals(OK) ? "" : status);
        });
        on("submitOrder", c -> {
            final String mail = mail(c);
            final Map<String, String> guest = m_guests.remove(c.a("deviceId", "")), a = mail == null ? guest : defaultAddress(mail);
            if (lines(c).isEmpty() || a == null) {
                c.row("submitOrder_response", "submitOrderStatus", NO_SESSION, "submitOrderStatusDetails", "Your cart is empty.");
                return;
            }
            final Map<String, String> o = order(c, mail, mail != null ? mail : a.get("emailAddress"), a.get("zipPlusExt"), oneLine(a));
            for (String f : new String[] { "companyName", "address1", "address2", "address3", "city", "state" }) o.put(f.equals("companyName") ? "company" : f, a.getOrDefault(f, ""));
            m_orders.add(o);
            m_carts.remove(c.a("deviceId", ""));
            m_coupons.remove(c.a("deviceId", ""));
            c.row("submitOrder_response", "submitOrderStatus", OK, "submitOrderStatusDetails", "Order " + o.get("orderNumber") + " placed.",
                "dpIdOut", o.get("orderNumber"), "estimatedDeliveryDate", date(8));
        });
        on("IxdeTix.getOrders", c -> {
            final String mail = mail(c);
            if (mail != null) m_orders.stream().filter(o -> mail.equals(o.get("user"))).forEach(o -> c.row("getOrders_response", "orderID", o.get("orderNumber"),
                "DPID", o.get("dpId"), "customerID", o.get("customerID")));
            c.status("getOrders_status_response", "getOrdersStatus", "getOrdersStatusDetails", mail == null ? NO_SESSION : OK, mail == null ? "Not signed in." : "");
        });
        on("PelteZa.getOrders", c -> {
            final List<Map<String, String>> hits = findOrders(c.a("searchType"), c.a("searchValue"), c.a("verifyType"), c.a("verifyValue"));
            page(hits, c.n("pageNumber", 0) + 1, c.n("pageSize", 10)).forEach(o -> orderRow(c, "orders", o, hits.size()));
        });
        on("getOrderDetails", c -> findOrders("OrderNumber", c.a("orderNumber"), c.a("verifyType"), c.a("verifyValue")).forEach(o -> {
            final Map<String, String> r = orderRow(c, "order_details", o, 1);
            // The name, the street lines, and city, state and zip each in their own field, as the details screen shows them.
            final String[] ship = o.get("shipTo").split(", "), street = { "address1", "address2", "address3", "", "" };
            for (int i = 0; i < 5; i++) {
                r.put("ShippingLine" + new String[] { "One", "Two", "Three", "Four", "Five" }[i], o.getOrDefault(street[i], ""));
                r.put("BillingLine" + new String[] { "One", "Two", "Three", "Four", "Five" }[i], o.getOrDefault(street[i], ""));
            }
            final String zip = ("0" + o.get("zip")).replaceAll("\\D", ""); // an integer in the reply
            r.putAll(map("ShippingCityName", o.getOrDefault("city", ""), "BillingCityName", o.getOrDefault("city", ""), "ShippingProvinceName", o.getOrDefault("state", ""),
                "BillingProvinceName", o.getOrDefault("state", "")));
            r.putAll(map("ShippingCustomerName", ship[0], "BillingCustomerName", ship[0], "ShippingPostalCode", zip, "BillingPostalCode", zip,
                "IsBillingAddressNil", false, "IsShippingAddressNil", false, "OrderSubTotal", o.get("subTotal"), "ShippingCharge", o.get("delivery"),
                "SalesTax", o.get("tax"), "OrderTotal", o.get("total"), "ShippingCarrierName", o.get("carrier"), "ShippingTrackingNumber", "TRK" + o.get("orderNumber"),
                "EstimatedDeliveryDateLabel", "Estimated delivery", "ShipCode", "STD", "ShipInfoActualShipDate", ""));
            for (String l : o.get("lines").split(" ")) {
                final Map<String, String> p = one("products", "id", l.split("x")[0]);
                c.row("order_skus", "OrderNumber", o.get("orderNumber"), "ItemNumber", p.get("id"), "ItemDescription", p.get("name"), "Quantity", l.split("x")[1],
                    "UnitPrice", money(sale(p)), "CurrencyCode", "USD", "ItemClass", 1, "SubClass", 1);
            }
        }));
    }
}
