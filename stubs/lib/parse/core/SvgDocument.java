// Adapter to the served AndroidSVG (com.caverock:androidsvg-aar): parses an SVG text and renders it to a Picture.
package lib.parse.core;

import android.graphics.Picture;

import com.caverock.androidsvg.RenderOptions;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import parse.core.XmlParseException;

public class SvgDocument {
    private final SVG svg;

    private SvgDocument(SVG svg) {
        this.svg = svg;
    }

    public static SvgDocument parse(String svgText) throws XmlParseException {
        try {
            return new SvgDocument(SVG.getFromString(svgText));
        } catch (SVGParseException e) {
            throw new XmlParseException(e.getMessage(), e);
        }
    }

    public Picture renderPicture(int width, int height, RenderOptions options) {
        return svg.renderToPicture(width, height, options);
    }
}
