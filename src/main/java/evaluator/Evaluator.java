package evaluator;

import app.listeners.StringDecryptor;
import app.core.internal.Preconditions;
import vendor.dom.nodes.Element;

import java.util.Objects;

public abstract class Evaluator extends Matcher {
    public Matcher inner;

    public static class SiblingMatch extends Evaluator {
        public SiblingMatch(Matcher inner) {
            this.inner = inner;
        }

        @Override
        public boolean matches(Element root, Element element) {
            Objects.requireNonNull(element);
            for (Element anElement : Preconditions.collect(new Matcher.AllElements(), element)) {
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
        public PreviousSiblingMatch(Matcher inner) {
            this.inner = inner;
        }

        @Override
        public boolean matches(final Element root, Element element) {
            if (root == element) {
                return false;
            }

            final Element prev = (Element) element.previousSibling;

            return prev != null && inner.matches(root, prev);
        }

        @Override
        public String toString() {
            return String.format(StringDecryptor.decrypt(""), inner);
        }
    }

    public static class ParentMatch extends Evaluator {
        public ParentMatch(Matcher inner) {
            this.inner = inner;
        }

        @Override
        public boolean matches(final Element root, final Element element) {
            if (root == element) {
                return false;
            }
            final Element parent = element.parent();
            return parent != null && inner.matches(root, parent);
        }

        @Override
        public String toString() {
            return String.format(StringDecryptor.decrypt(""), inner);
        }
    }

    public static class NotMatch extends Evaluator {
        public NotMatch(Matcher inner) {
            this.inner = inner;
        }

        @Override
        public boolean matches(Element root, Element element) {
            return !inner.matches(root, element);
        }

        @Override
        public String toString() {
            return String.format(StringDecryptor.decrypt(""), inner);
        }
    }

    public static class SameElementMatch extends Matcher {
        public SameElementMatch() {
        }

        @Override
        public boolean matches(Element root, Element element) {
            return root == element;
        }
    }

    public static class AncestorMatch extends Evaluator {
        @Override
        public boolean matches(Element root, Element element) {
            if (root == element) {
                return false;
            }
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

        public AncestorMatch(Matcher inner) {
            this.inner = inner;
        }
    }

    public static class PreviousSiblingsMatch extends Evaluator {
        @Override
        public boolean matches(final Element root, Element element) {
            if (root == element) {
                return false;
            }

            while (true) {
                element = (Element) element.previousSibling;
                if (element == null) {
                    return false;
                }

                if (inner.matches(root, element)) {
                    return true;
                }

                if (element == root) {
                    break;
                }
            }

            return false;
        }

        public PreviousSiblingsMatch(Matcher inner) {
            this.inner = inner;
        }

        @Override
        public String toString() {
            return String.format(StringDecryptor.decrypt(""), inner);
        }
    }
}
