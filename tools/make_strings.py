#!/usr/bin/env python3
"""Writes the app's string tables: one short plain English text per key that the app's Strings
tables (src/main/java/PrivoLor/*/..._.java extending Strings) bind, made from the key's words,
with the few texts that the app's logic compares, parses, sends or opens, and the signs, units
and formats, written out below.

Output: src/main/resources/PrivoLor_<locale>.config.1, in the form that StringsBundle reads
(DataStream: a first byte 0 = not compressed, then the packed config document of
common.core.bl.config.Element, read by DataReader: big-endian ints, 7-bit varint chars): #document / strings_bundle / nodes / <table> / strings / <key>.
Run from the project root: python3 tools/make_strings.py
"""
import glob, os, re, struct

SRC = "src/main/java/PrivoLor"
OUT = "src/main/resources"
PREFIX = "PrivoLor_"

# The stand-in's store page: the string tables are fixed files, so it names the stand-in's file
# port for the default PORT (7301 + 1); the app opens the string as it is.
STORE_PAGE = "http://127.0.0.1:7302/store.html"

# Texts the app compares with server replies, sends to the server, parses or opens, and the
# signs, units and formats that a person reads.
FIXED = {
    "Default": {
        "SERVER_ADDRESS": "localhost",
        "GOTO_WEBPAGE": STORE_PAGE,
        "PRIVACYPOLICY_MAILTO": "mailto:",
        "MSHOP_VERSION": "Version",
        "TIMESTAMP_AM": " AM", "TIMESTAMP_PM": " PM",
        "MESSAGEBOX_OK": "OK", "BTN_OK": "OK", "MSGBOX_CANCEL": "Cancel",
    },
    "CartStrings": {
        "KAPOW_SUCCESS": "SUCCESS",
        "KAPOW_SESSIONNOTFOUND": "SESSION NOT FOUND",
        "KAPOW_SESSIONEXPIRED": "SESSION EXPIRED",
        "KAPOW_CARTEMPTY": "Your cart is empty.",
        "KAPOW_MAX_COUNT_EXCEEDED": "Maximum item count exceeded.",
        "KAPOW_NO_ITEM_FOUND": "No item found.",
        "KAPOW_CREATE_ACCOUNT_FAIL": "Account could not be created.",
        "MSG_CART_SYNCED": "Cart synced.",
        "CART_UPARROW": "\u25b2",
        # the carts size the quantity column for a short label
        "QTY_LBL": "Qty",
    },
    "MyAccountStrings": {
        "MSG_ERR_NO_CREDITCARD": "No credit card on file.",
        "MSG_ERR_NO_ACCOUNT_INFO": "No account information on file.",
        "MSG_ERR_CREDITCARD_ADD": "Credit card could not be added.",
        "DEFAULT_URL_DELL_SIGNUP": STORE_PAGE,
        # the overview's welcome line, before the first name and beside Logout, under the "My account" title
        "MYACCOUNT_WELCOME_TXT": "Welcome",
        # keys of the address map (mapTempUserAddress), read back under these names
        "LBL_FIRST_NAME": "FirstName", "LBL_MIDDLE_NAME": "MiddleName", "LBL_LAST_NAME": "LastName",
        "LBL_ADDRESS_LINE1": "Address_line1", "LBL_ADDRESS_LINE2": "Address_line2",
        "LBL_ADDRESS_LINE3": "Address_line3", "HINT_CITY": "City", "LBL_CITY": "City",
        "LBL_STATE": "State", "LBL_STATE_UK": "State", "LBL_PHONE_NUMBER": "PhoneNumber",
        "LBL_ZIPCODE_PLUS_EXT": "ZipCodePlusExt", "LBL_ZIPCODE": "ZipCodePlusExt",
    },
    "ProductStrings": {
        # the providers' reply classes compare the price option with "discountPrice"
        "SORT_OPTION_PRODUCT_PRICE": "discountPrice",
        "SORT_OPTION_PRODUCT_RATING": "rating",
        "SORT_OPTION_PRODUCT_RELEVANCE": "relevance",
        "SORT_ORDER_ASCENDING": "asc",
        "SORT_ORDER_DESCENDING": "desc",
        "REVIEW_SORT_OPTION_PRODUCT_FEATURED": "featured",
        "REVIEW_SORT_OPTION_PRODUCT_HELPFULNESS": "helpfulness",
        "strProductEmailType": "product",
        "PRODUCT_COMPARE_SELECTED": "Compare (",
        "PRODUCT_COMPARE_BRACKET": ")",
        "REVIEW_STARTBRACKET": "(", "REVIEW_ENDBRCKET": ")",
        "CONTAINS_PRODUCTS": "true",
        "LBL_POUND": "\u00a3", "LBL_DOLLAR": "$",
        # after LBL_SORTBY ("Sort by") in the product list's picker
        "SORTBYPRICE_LOWTOHIGH": "price: low to high", "SORTBYPRICE_HIGHTOLOW": "price: high to low",
        "SORTBYRATING_HIGHTOLOW": "rating: high to low", "SORTBYRELEVANCE": "relevance",
        "REVIEW_SORTBYFEATURED": "Sort by featured",
        "REVIEW_SORTBYRATING_HIGHTOLOW": "Sort by rating: high to low",
        "REVIEW_SORTBYRATING_LOWTOHIGH": "Sort by rating: low to high",
        "REVIEW_SORTBYHELPFULNESS_HIGHTOLOW": "Sort by helpfulness",
        "REVIEW_OUTOF": "out of", "REVIEW_STAR": "star", "REVIEW_STARS": "stars",
        "REVIEW_RECOMMENDTEXT": "would recommend this product",
        "PRODUCT_STARS_OUTOF_FIVE": " out of 5", "DELL_PRICE_COMPARE": "Store price",
        "RATINGDISTRIBUTION_TEXT": "Rating distribution",
    },
    "OrderStrings": {"strOrderEmailType": "order", "LBL_DOLLAR": "$", "LBL_NA": "N/A"},
    # the sort picker stands after a "Sort by" label
    "CommunityStrings": {"SORT_BY_TITLE_ASC": "Title A to Z", "SORT_BY_TITLE_DESC": "Title Z to A",
                         "SORT_BY_MOSTRECENT": "Most recent", "SORT_BY_OLDEST": "Oldest",
                         "SORT_BY_MOST_REPLIES": "Most replies", "SORT_BY_FEWEST_REPLIES": "Fewest replies",
                         "LBL_DELIMETER": "-",
                         # opened as a web page (the community's sign-up)
                         "VISIT_DELL_WEBSITE": STORE_PAGE},
    "SupportStrings": {
        "SAVED_PRODUCT_SNAPSHOT_NAME": "savedproducts",
        "LBL_TECH_SUPPORT_HDR": "Technical Support",
        "LBL_SALES_HDR": "Sales",
        "LBL_SALES_REP_HDR": "Sales Representative",
        "LBL_ORDER_SUPPORT": "Order Support",
        "LBL_TEXTHINT": "Enter service tag",
        # the characters that the service tag field takes
        "ALLOWED_STRING": "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",
        "DATE_FORMAT": "MM/dd/yyyy",
    },
    "SystemAdvisorStrings": {"LBL_DOT": "."},
    "ProductTitleStrings": {"TITLE_ALL_PRODUCTS": "All Products"},
}

# Per locale: what the app picks by Default.CURR_COUNTRY (US, UK, AU).
LOCALES = {
    "en_US": {"Default": {"CURR_COUNTRY": "US", "COUNTRY_NAME": "United States"},
              "ProductStrings": {"LBL_DOLLAR": "$"}, "OrderStrings": {"LBL_DOLLAR": "$"},
              "SupportStrings": {"DATE_FORMAT": "MM/dd/yyyy"}},
    "en_GB": {"Default": {"CURR_COUNTRY": "UK", "COUNTRY_NAME": "United Kingdom"},
              "ProductStrings": {"LBL_DOLLAR": "\u00a3"}, "OrderStrings": {"LBL_DOLLAR": "\u00a3"},
              "SupportStrings": {"DATE_FORMAT": "dd/MM/yyyy"}},
    "en_AU": {"Default": {"CURR_COUNTRY": "AU", "COUNTRY_NAME": "Australia"},
              "ProductStrings": {"LBL_DOLLAR": "$"}, "OrderStrings": {"LBL_DOLLAR": "$"},
              "SupportStrings": {"DATE_FORMAT": "dd/MM/yyyy"}},
}
LOCALES["en"] = LOCALES["en_US"]

# Words of the key that name the widget or kind of text, not what it says.
WIDGET = {"lbl", "btn", "button", "txt", "txtfld", "texthint", "hdr", "msgbox", "msgboxtxt"}
DROP_FIRST = {"hint", "title", "menu", "lnk", "link", "scr", "state", "str", "item", "picker", "header", "shiphandling", "sub", "subsc"}
DROP_LAST = {"msg", "title", "hint"}
MESSAGE = {"msg", "err", "errmsg", "error", "info"}
LOCALE = {"uk", "us", "au", "aus"}
# Run-together words that are words of their own.
KEEP = {"checkout", "oldest", "subtotal", "signin", "sortby", "thankyou", "dellmshop"}
# "add" is "address" (SHIP_ADD), but the verb before "to", "address" or "card" (ADD_TO_CART).
WORDS = {"add": "address", "pswd": "password", "addr": "address", "qty": "quantity",
         "chkout": "checkout", "prod": "product", "descrip": "description", "ok": "OK",
         "id": "ID", "us": "US", "uk": "UK", "au": "AU", "outof": "out of", "vrpc": "server",
         "msg": "message", "sec": "security", "est": "estimated", "sortby": "sort by",
         "signin": "sign in", "thankyou": "thank you", "cc": "card", "lowtohigh": "low to high",
         "hightolow": "high to low", "zeroreviews": "no reviews", "expyear": "expiry year",
         "expmon": "expiry month", "irnumber": "IR number", "contactus": "contact us",
         "mkt": "market", "subsc": "subscription", "diff": "different", "cust": "customer",
         "odrno": "order number", "pono": "PO number", "custno": "customer number",
         "linkno": "link number", "pid": "product ID", "myprod": "my product",
         "bankinsti": "bank institution", "ponumber": "PO number", "qnumber": "quote number",
         "mobnumber": "mobile number", "acnt": "account", "paymnt": "payment",
         "deliverd": "delivered", "purchse": "purchase", "survay": "survey", "unavailble": "unavailable",
         "limt": "limit", "cotact": "contact", "referesh": "refresh", "selction": "selection",
         "enviornment": "environment", "manufaturer": "manufacturer", "guage": "gauge",
         "sys": "system", "syst": "system", "adv": "advisor", "req": "(required)", "pass": "password", "comm": "communications", "supp": "support",
         "nameoncard": "name on card", "cardno": "card number", "billto": "bill to", "shipto": "ship to",
         "myaccounts": "my accounts", "myaccount": "my account", "myproducts": "my products",
         "myproduct": "my products", "finalprice": "final price", "shippedon": "shipped on",
         "shippingnhandling": "shipping and handling", "noreplies": "no replies", "loggd": "logged",
         "techspecs": "tech specs", "totalsavings": "total savings", "marketvalue": "market value",
         "paydetails": "payment details", "alsobilladd": "also bill to this address",
         "zipcode": "zip code", "mostrecent": "most recent", "vat": "VAT", "gst": "GST", "sku": "SKU",
         "ccid": "security code",
         # no maker or product names in the texts
         "dell": "store", "dellmshop": "store", "mshop": "store", "createdellacc": "create account",
         "omniture": "analytics", "dotcom": "website", "kapow": ""}

def words(key):
    parts = []
    for token in key.split("_"):
        for w in re.findall(r"[A-Z]+(?![a-z])|[A-Z]?[a-z]+|\d+", token):
            parts.append(w.lower())
    return parts

def splitter(keys):
    """Splits a run-together word of a key into words that other keys use on their own
    (PRODUCTNAME -> product name), fewest pieces first."""
    vocab = {w for k in keys for w in words(k) if len(w) >= 3}
    def split(word):
        if word in KEEP or len(word) < 6:
            return [word]
        best = [None] * (len(word) + 1)
        best[0] = []
        for i in range(len(word)):
            if best[i] is None:
                continue
            for j in range(i + 3, len(word) + 1):
                piece = word[i:j]
                if piece in vocab and piece != word and (best[j] is None or len(best[i]) + 1 < len(best[j])):
                    best[j] = best[i] + [piece]
        return best[-1] or [word]
    return split

def text(key, split=lambda w: [w]):
    ws = words(key)
    message = bool(ws) and (ws[0] in MESSAGE or ws[-1] == "msg")
    if key.startswith("CATEGORY_ICON_"):
        ws = ws[2:]
    ws = [w for w in ws if w not in WIDGET] or ws
    while len(ws) > 1 and (ws[0] in DROP_FIRST or ws[0] in MESSAGE):
        ws = ws[1:]
    while len(ws) > 1 and (ws[-1] in DROP_LAST or ws[-1] in LOCALE):
        ws = ws[:-1]
    out = []
    for i, w in enumerate(ws):
        for piece in split(w):
            verb = piece == "add" and i + 1 < len(ws) and ws[i + 1] in ("to", "address", "card")
            piece = "add" if verb else WORDS.get(piece, piece)
            if piece:
                out.append(piece)
    s = " ".join(out) or key.lower()
    if key.startswith("STATE_"):
        s = s.title()
    s = s[0].upper() + s[1:]
    return s + "." if message else s

def tables():
    found = {}
    for path in sorted(glob.glob(SRC + "/*/*_.java")):
        src = open(path, encoding="utf-8").read()
        if not re.search(r"extends\s+Strings\b", src):
            continue
        name = os.path.basename(path)[:-len("_.java")]
        found[name] = re.findall(r'new\s+StringResource\s*\(\s*this\s*,\s*"([^"]+)"\s*\)', src)
    split = splitter([k for keys in found.values() for k in keys])
    result = {}
    for name, keys in found.items():
        result[name] = {k: text(k, split) for k in keys}
        result[name].update({k: v for k, v in FIXED.get(name, {}).items() if k in result[name]})
    return result

def varchar(c):
    """A char as DataReader.readChar reads it: 7 bits a byte, high bits first, the high bit set
    on every byte but the last."""
    groups = [c & 0x7F]
    c >>= 7
    while c:
        groups.insert(0, (c & 0x7F) | 0x80)
        c >>= 7
    return bytes(groups)

def pack(root):
    """root: (name, value, [children]) -> bytes of a packed Element document."""
    strings, index, nodes = [], {}, []
    def sid(s):
        if s is None:
            return 0
        if s not in index:
            strings.append(s)
            index[s] = len(strings)
        return index[s]
    def emit(node):
        name, value, children = node
        at = len(nodes)
        if children:
            nodes.extend([sid(name), sid(value) | 0x80000000, len(children)] + [0] * len(children))
            for i, child in enumerate(children):
                nodes[at + 3 + i] = emit(child)
        else:
            nodes.extend([sid(name), sid(value)])
        return at
    emit(root)
    out = bytearray(struct.pack(">i", len(strings)))
    for s in strings:
        units = s.encode("utf-16-be")
        out += struct.pack(">H", len(units) // 2)
        for i in range(0, len(units), 2):
            out += varchar((units[i] << 8) | units[i + 1])
    out += struct.pack(">i", len(nodes))
    for n in nodes:
        out += struct.pack(">I", n)
    out += b"\x00"  # not sorted
    return bytes(out)

def main():
    base = tables()
    for locale, extra in LOCALES.items():
        nodes = []
        for table in sorted(base):
            values = dict(base[table])
            values.update({k: v for k, v in extra.get(table, {}).items() if k in values})
            strings = [(k, values[k], []) for k in sorted(values)]
            nodes.append((table, None, [("strings", None, strings)]))
        doc = ("#document", None, [("strings_bundle", None, [("nodes", None, nodes)])])
        with open(os.path.join(OUT, PREFIX + locale + ".config.1"), "wb") as f:
            f.write(b"\x00" + pack(doc))
    print(sum(len(t) for t in base.values()), "keys in", len(base), "tables,", len(LOCALES), "locales")

if __name__ == "__main__":
    main()
