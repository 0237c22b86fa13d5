// Small stand-in for ArcSoft's ArcSoftImageFormat (com.arcsoft.imageutil): image data formats.
package com.arcsoft.imageutil;

public enum ArcSoftImageFormat {
    BGR24, NV21, GRAY
}
