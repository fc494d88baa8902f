/*
 * Reads, freezes and merges list fields of a message, addressed by a raw offset through
 * UnsafeAccess. A list that is not modifiable is replaced by a mutable copy before it is handed
 * out or appended to.
 */
package app.core.internal;

import java.util.List;

public final class ListFieldAccessor extends FieldAccessor {
   @Override
   public final List getList(Object message, long offset) {
      ModifiableList list = (ModifiableList)UnsafeAccess.getObject(message, offset);
      if (!list.isModifiable()) {
         // The new capacity is twice the current size, or 10 for an empty list, so a list of 4
         // elements is copied with capacity 8.
         int capacity = list.size();
         if (!(capacity == 0)) {
            capacity += capacity;
         } else {
            capacity = 10;
         }

         list = list.mutableCopyWithCapacity(capacity);
         // The copy is written back, so later reads at this offset get the same mutable list.
         UnsafeAccess.putObject(message, offset, list);
      }

      return list;
   }

   @Override
   public final void clearField(Object message, long offset) {
      ((ModifiableList)UnsafeAccess.getObject(message, offset)).makeImmutable();
   }

   @Override
   public final void setField(Object message, Object other, long offset) {
      ModifiableList target = (ModifiableList)UnsafeAccess.getObject(message, offset);
      List merged = (ModifiableList)UnsafeAccess.getObject(other, offset);
      int targetSize = target.size();
      int otherSize = merged.size();
      // When both lists are non-empty, the other list's elements are appended to target, which is
      // copied first with room for both sizes if frozen. If only target has elements, it is kept.
      // Otherwise the other list object itself is stored.
      if (targetSize > 0 && otherSize > 0) {
         ModifiableList combined = target;
         if (!target.isModifiable()) {
            combined = target.mutableCopyWithCapacity(otherSize + targetSize);
         }

         combined.addAll(merged);
         merged = combined;
      } else if (targetSize > 0) {
         merged = target;
      }

      UnsafeAccess.putObject(message, offset, merged);
   }
}
