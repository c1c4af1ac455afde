/*
 * Parses one shape path from JSON into ShapeData from a closed flag, a vertex list and in and out
 * tangent lists. Each pair of neighbouring vertices becomes a PointTriple of two control points
 * and an end vertex. The first vertex is kept as the start, and a closed path gets one more triple
 * back to it.
 */
package dark;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.airbnb.lottie.model.content.ShapeData;

public class ShapeParser implements JsonValueParser {

	public static final ShapeParser instance = new ShapeParser();

	@Override
	public Object parse(JsonReader reader, float scale) throws IOException {
		return parseShapeData(reader, scale);
	}

	private ShapeParser() { }

	public ShapeData parseShapeData(JsonReader reader, float scale) throws IOException {
		// The object may come wrapped in an array; the closing bracket is consumed only if it is
		// there.
		if (reader.peek() == JsonToken.BEGIN_ARRAY) {
			reader.beginArray();
		}

		reader.beginObject();

		List<PointF> pointsList = null;
		List<PointF> inTangents = null;
		List<PointF> outTangents = null;
		boolean closed = false;
		while (reader.hasNext()) {
			switch (reader.nextName()) {
				case "c":
					closed = reader.nextBoolean();
					break;
				case "v":
					pointsList = PointListParser.parse(reader, scale);
					break;
				case "i":
					inTangents = PointListParser.parse(reader, scale);
					break;
				case "o":
					outTangents = PointListParser.parse(reader, scale);
					break;
			}
		}
		reader.endObject();
		if (reader.peek() == JsonToken.END_ARRAY) {
			reader.endArray();
		}

		// All three lists are required, even for an empty path.
		if (pointsList == null || inTangents == null || outTangents == null) {
			throw new IllegalArgumentException("Shape data was missing information.");
		}

		if (pointsList.isEmpty()) {
			// No vertices gives an open path at the origin with no curves.
			return new ShapeData(new PointF(), false, Collections.<PointTriple>emptyList());
		}
		int length = pointsList.size();
		PointF vertex = pointsList.get(0);
		List<PointTriple> points = new ArrayList<>(length);
		// Triple i combines vertex i-1 with its out tangent and vertex i with its in tangent.
		// Three open vertices yield 2 triples; closing adds a third. Tangent lists shorter than
		// the vertex list make get throw.
		for (int i = 1; i < length; i++) {
			PointF vertexPoint = pointsList.get(i);
			PointF prevOutPoint = pointsList.get(i - 1);
			PointF outTangent = outTangents.get(i - 1);
			PointF inTangent = inTangents.get(i);
			PointF point1 = KeyPathResolver.combine(prevOutPoint, outTangent);
			PointF point2 = KeyPathResolver.combine(vertexPoint, inTangent);

			points.add(new PointTriple(point1, point2, vertexPoint));

		}
		if (closed) {
			PointF vertexPoint = pointsList.get(0);
			PointF prevOutPoint = pointsList.get(length - 1);
			PointF outTangent = outTangents.get(length - 1);
			PointF inTangent = inTangents.get(0);
			PointF point1 = KeyPathResolver.combine(prevOutPoint, outTangent);
			PointF point2 = KeyPathResolver.combine(vertexPoint, inTangent);

			points.add(new PointTriple(point1, point2, vertexPoint));
		}
		return new ShapeData(vertex, closed, points);
	}
}
