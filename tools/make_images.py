#!/usr/bin/env python3
"""Writes one placeholder image per image name of each bundle that names files
(src/main/java/PrivoLor/Images/<BUNDLE>/<BUNDLE>_.java: new ImageResource(this, "key", "file")):
a PNG of one solid colour. Its shape follows what the name says the image is (SHAPES: panels,
bars, banners and backgrounds wide, lines thin, splash screens screen-sized, buttons oblong, icons
square), since the screens size rows and columns by some images; its size follows the bundle's
screen (SCALE), so an image also shows which bundle it came from.

Colours: the same for the same name in every bundle. An image that the app puts under its own
text (BACKGROUND) is very light, where the app writes dark text, or dark (LIGHT_TEXT), where it
writes white text. Other images (buttons, icons, pictures) take a middle colour of their own, and
carry their word (word(): the name's words without img/image, Btn, Icon, state and screen words,
e.g. imgCartBtnProductDetails -> CART) in black or white, whichever reads, where it fits. The
states of one control differ: a focused or pressed image (..._f, ...Focused) is darker, a
selected or checked one darker still and of another hue, a disabled one grey.
Output: src/main/resources/PrivoLor/Images/<BUNDLE>/<file>.png, where ImageBundle.getResourcePath(key)
points. Run from the project root.
"""
import colorsys, glob, os, re, struct, zlib

SRC = "src/main/java/PrivoLor/Images"
OUT = "src/main/resources/PrivoLor/Images"
SCALE = {"ANDROID_S": 0.75, "ANDROID": 1.0, "ANDROID_L": 1.25, "Android480X800": 1.5, "ANDROID_X": 2.0}
# (pattern of the lower-case name, width, height) at scale 1; the first match wins.
SHAPES = [
    ("imgcategoryiconspagetablepanel", 320, 120),
    ("imgsearchbartablepanel", 360, 48),
    ("banner", 360, 120),
    ("tablepanel", 320, 48),
    ("splashimagelandscape", 480, 320),
    ("splash|launchscreen$|dashboardbackground", 320, 480),
    ("bgproductgallery", 320, 240),
    ("vdivider", 2, 40),
    ("line|separator", 320, 2),
    # the system advisor gauges' tracker: a knob, two of which share the gauge's width
    ("^image_slider$", 16, 32),
    ("progressbar|slider", 320, 16),
    ("logo", 160, 48),
    ("loginprogress|submitprogress|orderprogress", 120, 16),
    ("header|hdr|footer|titlebar|searchbar$|pageswitcher|rowbackground|pickerbackground|pickerbg|_bg|gauge|guage", 320, 48),
    ("taskbar|tab(email|postal|sms)", 64, 48),
    ("checked|checkbox|radiobtn|_dot$", 24, 24),
    # buttons in a list row's column: the product list's compare (its width sets the first
    # column) and the cart's remove (in the quantity column)
    ("^imgcomparebtn(focused)?$", 88, 28),
    ("^imgremovebtn", 76, 28),
    ("btn|tile|button", 120, 40),
    # rating stars, five in a row beside the review count
    ("star|siverimage|point\\w+image", 16, 16),
    # the arrow at a row's right end
    ("rightarrow", 16, 24),
    ("arrow", 36, 32),
    # the home screen's category icons, which stand over their own labels
    ("^img(allproducts|cart|community|contactus|deals|desktops|elecandaccessories|help|laptopsandminis|"
     "mobphnesanddevices|myaccount|orderstatus|privacypolicy|scan|sysadvisor|videos)(selected)?$", 32, 32),
]
# Images under the app's own text: no word, a light colour.
BACKGROUND = ("panel|banner|splash|launch|background|gallery|header|hdr|footer|titlebar|searchbar|"
              "pageswitcher|picker|_bg|bg$|bg_|guage|gauge|progressbar|(?<!image_)slider|line|separator|divider|tile|"
              "greybtn|greenbtn|bckgrnd|waitcursor|progressindicator|(build|deliver|ship|transit)status|loading")
# Backgrounds on which the app writes white text (DellVisualStyle): dark.
LIGHT_TEXT = ("greentile|smalltile|greytile_f|blueedit|image_cancel|btn_email|btn_agreement|"
              "img_checkout|_back_|shopassist")
# The header bar: white titles, and on the home screen the search field's dark hint; the footer
# bar: white "Compare", dark "See more" in the support search: a middle tone.
BOTH_TEXTS = "searchbartablepanel|comparefooter"
# Words of a name that say what kind of image it is, which state or which screen, not what it shows.
PLAIN = {"img", "image", "btn", "icon", "bg", "dash", "board", "task", "tas", "k", "bar", "progress", "dell"}
STATES = {"focused": 1, "focussed": 1, "focus": 1, "f": 1, "unfocused": 0, "unfocussed": 0, "u": 0,
          "selected": 2, "checked": 2, "unchecked": 0, "disabled": 3}
# 5x7 capitals and digits: 7 rows of 5 bits, the high bit left.
FONT = dict(zip("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", """
0E11111F111111 1E11111E11111E 0E11101010110E 1E11111111111E 1F10101E10101F 1F10101E101010
0E11101711110F 1111111F111111 0E04040404040E 0702020202120C 11121418141211 1010101010101F
111B1515111111 11111915131111 0E11111111110E 1E11111E101010 0E11111115120D 1E11111E141211
0F10100E01011E 1F040404040404 1111111111110E 11111111110A04 1111111515150A 11110A040A1111
1111110A040404 1F01020408101F 0E11131519110E 040C040404040E 0E11010204081F 1F02040201110E
02060A121F0202 1F101E0101110E 0608101E11110E 1F010204080808 0E11110E11110E 0E11110F01020C
""".split()))

def shape(name, scale):
    for pattern, w, h in SHAPES:
        if re.search(pattern, name.lower()):
            break
    else:
        w, h = 48, 48
    return max(1, int(w * scale)), max(1, int(h * scale))

def pieces(name):
    return [w.lower() for part in name.split("_") for w in re.findall(r"[A-Z]+(?![a-z])|[A-Z]?[a-z]+|\d+", part)]

def state(name):
    """(the name without its state words, 0 normal / 1 focused or pressed / 2 selected / 3 disabled)"""
    ws, st = pieces(name), 0
    for i, w in enumerate(ws):
        if w == "un" and i + 1 < len(ws) and ws[i + 1].startswith("focus"):
            ws[i + 1] = "unfocused"
    kept = []
    for i, w in enumerate(ws):
        if w in STATES and (len(w) > 1 or i == len(ws) - 1):
            st = max(st, STATES[w])
        elif w != "un" or i + 1 == len(ws) or ws[i + 1] != "unfocused":
            kept.append(w)
    return " ".join(kept), st

def word(name):
    """The words of the name that say what the image shows: imgCartBtnProductDetails -> CART."""
    ws = state(name)[0].split()
    while ws and ws[0] in ("img", "image"):
        ws = ws[1:]
    if "btn" in ws[1:]:
        ws = ws[:ws.index("btn", 1)]
    if "logo" in ws:
        ws = ws[:ws.index("logo") + 1]
    return " ".join(w for w in ws if w not in PLAIN).upper()

def colour(base, st, index, kind):
    """kind: "light" background (dark text on it), "dark" (white text), "middle" (both), "line", or "thing"."""
    h = (index * 0.618033988749895) % 1.0
    if st == 3:
        return (200, 200, 200)
    if st == 2:
        h = (h + 0.33) % 1.0
    s, v = {"light": (0.12, 0.98), "dark": (0.6, 0.38), "middle": (0.45, 0.62), "line": (0.3, 0.55),
            "thing": (0.55, 0.85)}[kind]
    if st:
        s, v = min(1.0, s + 0.25), v * (0.8 if kind == "light" else 0.55)
    return tuple(int(c * 255) for c in colorsys.hsv_to_rgb(h, s, v))

def draw(rgb, size, text):
    """Rows of pixels: the colour, with the text in the middle, as large as fits, on as many
    lines as it needs; words that do not fit are left off from the end."""
    width, height = size
    pixels = [[rgb] * width for _ in range(height)]
    ink = (0, 0, 0) if 0.299 * rgb[0] + 0.587 * rgb[1] + 0.114 * rgb[2] > 140 else (255, 255, 255)
    words = text.split()
    for n in range(len(words), 0, -1):
        for scale in (3, 2, 1):
            lines = []
            for w in words[:n]:
                if lines and 6 * (len(lines[-1]) + 1 + len(w)) - 1 <= (width - 4) // scale:
                    lines[-1] += " " + w
                else:
                    lines.append(w)
            if max(6 * len(l) - 1 for l in lines) * scale <= width - 4 and (9 * len(lines) - 2) * scale <= height - 4:
                y0 = (height - (9 * len(lines) - 2) * scale) // 2
                for line in lines:
                    x0 = (width - (6 * len(line) - 1) * scale) // 2
                    for k, ch in enumerate(line):
                        rows = FONT.get(ch)
                        for r in range(7 if rows else 0):
                            bits = int(rows[2 * r:2 * r + 2], 16)
                            for c in range(5):
                                if bits >> (4 - c) & 1:
                                    for dy in range(scale):
                                        for dx in range(scale):
                                            pixels[y0 + r * scale + dy][x0 + (6 * k + c) * scale + dx] = ink
                    y0 += 9 * scale
                return pixels
    return pixels

def png(pixels):
    width, height = len(pixels[0]), len(pixels)
    raw = b"".join(b"\x00" + b"".join(bytes(p) for p in row) for row in pixels)
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b""))

def main():
    names = re.findall(r'new\s+ImageReference\s*\(\s*this\s*,\s*"([^"]+)"', open(SRC + "/Images_.java").read())
    bases = sorted({state(n)[0] for n in names})
    look = {}
    for name in names:
        lower = name.lower()
        base, st = state(name)
        if re.search(r"line|separator|divider", lower):
            kind, text = "line", ""
        elif re.search(BOTH_TEXTS, lower):
            kind, text = "middle", ""
        elif re.search(LIGHT_TEXT, lower):
            kind, text = "dark", ""
        elif re.search(BACKGROUND, lower) and "logo" not in lower:
            kind, text = "light", ""
        else:
            # a check box says its state
            kind, text = "thing", word(name) or ({2: "ON", 0: "OFF"}.get(st, "") if "check" in lower else "")
        look[lower] = (colour(base, st, bases.index(base), kind), text)
    count = 0
    for path in sorted(glob.glob(SRC + "/*/*_.java")):
        bundle = os.path.basename(os.path.dirname(path))
        pairs = re.findall(r'new\s+ImageResource\s*\(\s*this\s*,\s*"([^"]+)"\s*,\s*"([^"]+)"\s*\)', open(path).read())
        if not pairs:
            continue
        os.makedirs(os.path.join(OUT, bundle), exist_ok=True)
        for key, file in pairs:
            rgb, text = look.get(key.lower(), ((128, 128, 128), ""))
            with open(os.path.join(OUT, bundle, file + ".png"), "wb") as f:
                f.write(png(draw(rgb, shape(key, SCALE[bundle]), text)))
            count += 1
    print(count, "images for", len(names), "names")

if __name__ == "__main__":
    main()
