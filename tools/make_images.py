#!/usr/bin/env python3
"""Writes one placeholder image per image name of each bundle that names files
(src/main/java/PrivoLor/Images/<BUNDLE>/<BUNDLE>_.java: new ImageResource(this, "key", "file")):
a PNG of one solid colour, the same colour for the same name in every bundle, distinct between
names. Its shape follows what the name says the image is (SHAPES: panels, bars, banners and
backgrounds wide, lines thin, splash screens screen-sized, buttons oblong, icons square), since
the screens size rows and columns by some images; its size follows the bundle's screen (SCALE),
so an image also shows which bundle it came from. Output: src/main/resources/PrivoLor/Images/<BUNDLE>/<file>.png, where
ImageBundle.getResourcePath(key) points. Run from the project root.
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
    ("progressbar|slider", 320, 16),
    ("logo", 160, 48),
    ("header|hdr|footer|titlebar|searchbar$|pageswitcher|rowbackground|pickerbackground|pickerbg|_bg|gauge|guage", 320, 48),
    ("taskbar|tab(email|postal|sms)", 64, 48),
    ("checked|checkbox|radiobtn|_dot$", 24, 24),
    ("btn|tile|button", 120, 40),
]

def shape(name, scale):
    for pattern, w, h in SHAPES:
        if re.search(pattern, name.lower()):
            break
    else:
        w, h = 32, 32
    return max(1, int(w * scale)), max(1, int(h * scale))

def png(rgb, size):
    width, height = size
    row = b"\x00" + bytes(rgb) * width
    raw = row * height
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b""))

def main():
    names = re.findall(r'new\s+ImageReference\s*\(\s*this\s*,\s*"([^"]+)"', open(SRC + "/Images_.java").read())
    colour = {}
    for i, name in enumerate(names):
        h = (i * 0.618033988749895) % 1.0
        s = 0.45 + 0.5 * ((i * 7) % 11) / 10.0
        v = 0.55 + 0.4 * ((i * 5) % 9) / 8.0
        colour[name.lower()] = tuple(int(c * 255) for c in colorsys.hsv_to_rgb(h, s, v))
    count = 0
    for path in sorted(glob.glob(SRC + "/*/*_.java")):
        bundle = os.path.basename(os.path.dirname(path))
        pairs = re.findall(r'new\s+ImageResource\s*\(\s*this\s*,\s*"([^"]+)"\s*,\s*"([^"]+)"\s*\)', open(path).read())
        if not pairs:
            continue
        os.makedirs(os.path.join(OUT, bundle), exist_ok=True)
        for key, file in pairs:
            rgb = colour.get(key.lower(), (128, 128, 128))
            with open(os.path.join(OUT, bundle, file + ".png"), "wb") as f:
                f.write(png(rgb, shape(key, SCALE[bundle])))
            count += 1
    print(count, "images for", len(names), "names")

if __name__ == "__main__":
    main()
