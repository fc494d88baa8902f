/*
 * Jsoup selector combinators, most of which wrap one inner evaluator and test it against elements
 * related to the candidate: its descendants, its previous sibling, its parent, any ancestor or any
 * earlier sibling. There is also a negation and a test for the query root itself. Each
 * matches(root, element) receives the root of the current query and the candidate. Four of the
 * combinators return false straight away when the candidate is the root.
 */
package evaluator;

import app.listeners.StringDecryptor;
import org.jsoup.nodes.Element;
import org.jsoup.select.Collector;
import org.jsoup.select.Evaluator.AllElements;

import java.util.Objects;

public abstract class Evaluator extends org.jsoup.select.Evaluator {
    /**
     * The wrapped evaluator, set by each subclass constructor. SameElementMatch extends the jsoup
     * type directly and has no inner.
     */
    public org.jsoup.select.Evaluator inner;

    public static class SiblingMatch extends Evaluator {
        public SiblingMatch(org.jsoup.select.Evaluator inner) {
            this.inner = inner;
        }

        @Override
        public boolean matches(Element root, Element element) {
            Objects.requireNonNull(element);
            // Collector gathers the candidate and all of its descendants. The candidate itself is
            // skipped, and each other element is tested with the candidate as root, so true means
            // some descendant satisfies inner.
            for (Element anElement : Collector.collect(new AllElements(), element)) {
                if (anElement != element && inner.matches(element, anElement)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public String toString() {
            return String.format(StringDecryptor.decrypt(""), inner);
        }
    }

    public static class PreviousSiblingMatch extends Evaluator {
        public PreviousSiblingMatch(org.jsoup.select.Evaluator inner) {
            this.inner = inner;
        }

        @Override
        public boolean matches(final Element root, Element element) {
            if (root == element) {
                return false;
            }

            // Only the immediately preceding element sibling is tested; a first child has none and
            // fails.
            final Element prev = element.previousElementSibling();

            return prev != null && inner.matches(root, prev);
        }

        @Override
        public String toString() {
            return String.format(StringDecryptor.decrypt(""), inner);
        }
    }

    public static class ParentMatch extends Evaluator {
        public ParentMatch(org.jsoup.select.Evaluator inner) {
            this.inner = inner;
        }

        @Override
        public boolean matches(final Element root, final Element element) {
            if (root == element) {
                return false;
            }
            final Element parent = element.parent();
            // A null parent makes the match fail; otherwise only the direct parent is tested.
            return parent != null && inner.matches(root, parent);
        }

        @Override
        public String toString() {
            return String.format(StringDecryptor.decrypt(""), inner);
        }
    }

    public static class NotMatch extends Evaluator {
        public NotMatch(org.jsoup.select.Evaluator inner) {
            this.inner = inner;
        }

        @Override
        public boolean matches(Element root, Element element) {
            // The result of inner is inverted for the same root and candidate, including when the
            // candidate is the root.
            return !inner.matches(root, element);
        }

        @Override
        public String toString() {
            return String.format(StringDecryptor.decrypt(""), inner);
        }
    }

    public static class SameElementMatch extends org.jsoup.select.Evaluator {
        public SameElementMatch() {
        }

        @Override
        public boolean matches(Element root, Element element) {
            // Reference equality, so this is true only for the query root object itself.
            return root == element;
        }
    }

    public static class AncestorMatch extends Evaluator {
        @Override
        public boolean matches(Element root, Element element) {
            if (root == element) {
                return false;
            }
            // Walks upward one parent at a time and stops at the first ancestor that inner
            // accepts; reaching a null parent means none did. For html>div>p with inner accepting
            // div, p succeeds on the first step.
            do {
                element = element.parent();
                if (element == null) {
                    return false;
                }
            } while (!inner.matches(root, element));
            return true;
        }

        @Override
        public String toString() {
            return String.format(StringDecryptor.decrypt(""), inner);
        }

        public AncestorMatch(org.jsoup.select.Evaluator inner) {
            this.inner = inner;
        }
    }

    public static class PreviousSiblingsMatch extends Evaluator {
        @Override
        public boolean matches(final Element root, Element element) {
            if (root == element) {
                return false;
            }

            // Tests every earlier element sibling, nearest first, until one matches or the
            // siblings run out.
            while (true) {
                element = element.previousElementSibling();
                if (element == null) {
                    return false;
                }

                if (inner.matches(root, element)) {
                    return true;
                }

                // Once the root itself has been tested as a sibling and failed, the walk stops
                // there instead of looking further back.
                if (element == root) {
                    break;
                }
            }

            return false;
        }

        public PreviousSiblingsMatch(org.jsoup.select.Evaluator inner) {
            this.inner = inner;
        }

        @Override
        public String toString() {
            return String.format(StringDecryptor.decrypt(""), inner);
        }
    }
}
