package dark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Baldes de entradas por aresta: listas ordenadas de forma crescente e decrescente, e uma lista
 * de valores com sinal.
 */
final class EntryBuckets {

  /**
   * Orders by value, then by key on ties.
   */
  private static final Comparator<Map.Entry<Integer, Integer>> asc =
      (a, b) -> {
        Integer t1 = a.getValue();
        Integer t2 = b.getValue();
        int x = 0;
        int y = 0;

        if (!t1.equals(t2)) {
          x = t1;
          y = t2;
        } else {
          x = a.getKey().intValue();
          y = b.getKey().intValue();
        }

        return x - y;
      };

  /**
   * The reverse of asc: by value descending, then by key descending.
   */
  private static final Comparator<Map.Entry<Integer, Integer>> desc =
      (a, b) -> {
        Integer t1 = a.getValue();
        Integer t2 = b.getValue();

        if (!t1.equals(t2)) {
          return t2 - t1;
        }

        int x = a.getKey().intValue();
        int y = b.getKey().intValue();
        return y - x;
      };

  /**
   * These lists start empty. The lists for an edge must be added before addEntries uses that edge
   * index, or get(edge) throws.
   */
  public final List<List<Map.Entry<Integer, Integer>>> ascendingBuckets =
      new ArrayList<List<Map.Entry<Integer, Integer>>>();
  public final List<List<Map.Entry<Integer, Integer>>> descendingBuckets =
      new ArrayList<List<Map.Entry<Integer, Integer>>>();
  public final List<List<Integer>> signedValues = new ArrayList<List<Integer>>();

  /**
   * Grava os valores com sinal da aresta {@code edge} e adiciona as entradas de início
   * ({@code (t + 2) / 2}) e de fim ({@code t / 2}) aos baldes crescente e decrescente,
   * conforme {@code ascending}.
   */
  public final void addEntries(int edge, int t, int invert, boolean ascending) {
    insertSigned(edge, t, invert, ascending);

    // Integer division: t=4 gives start 3 and end 2, and t=5 also gives 3 and 2.
    Map.Entry<Integer, Integer> start = com.google.android.libraries.navigation.internal.vu.hn.a(
        Integer.valueOf((t + 2) / 2), Integer.valueOf(invert));
    if (ascending) {
      ascendingBuckets.get(edge).add(start);
    } else {
      descendingBuckets.get(edge).add(start);
    }

    // This second insert at the same index t lands in front of the first pair. The list then reads
    // [opposite sign, invert, sign, invert] from t onward.
    insertSigned(edge, t, invert, !ascending);

    Map.Entry<Integer, Integer> end = com.google.android.libraries.navigation.internal.vu.hn.a(
        Integer.valueOf(t / 2), Integer.valueOf(invert));
    if (ascending) {
      descendingBuckets.get(edge).add(end);
    } else {
      ascendingBuckets.get(edge).add(end);
    }
  }

  /**
   * Ordena os baldes crescentes em ordem crescente e os decrescentes em ordem decrescente,
   * pelo valor e depois pela chave.
   */
  public final void sortBuckets() {
    // addEntries only appends, so this must run after all entries are added for the buckets to be
    // in order.
    for (List<Map.Entry<Integer, Integer>> e : ascendingBuckets) {
      Collections.sort(e, asc);
    }

    for (List<Map.Entry<Integer, Integer>> e : descendingBuckets) {
      Collections.sort(e, desc);
    }
  }

  /**
   * Insere na posição {@code t} o valor {@code invert} e, antes dele, a unidade com sinal
   * conforme {@code ascending}.
   */
  private final void insertSigned(int edge, int t, int invert, boolean ascending) {
    List<Integer> values = signedValues.get(edge);
    // t must be at most values.size(), or add throws IndexOutOfBoundsException.
    values.add(t, Integer.valueOf(invert));
    // Inserted at the same index, so the sign ends up just before invert.
    values.add(t, Integer.valueOf(ascending ? BucketConstants.unit : -BucketConstants.unit));
  }
}
