/*
 * Turns lists of PrefValue keys into URL lists by looking each key up in
 * ParcelHolder.instance.parcelHelpers and keeping only non-empty results. collectUrls reads
 * secondaryUrls, then adds entries for a fixed sequence of descriptors through
 * Preconditions.addFlag. collectAllUrls starts from that result and appends extraUrls and an entry
 * for Flags3.EMPTY_FLAG.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UrlList {

   public final List primaryUrls = new ArrayList();
   public final List secondaryUrls = new ArrayList();
   public final List extraUrls = new ArrayList();


   /**
    * Results from secondaryUrls come first, in list order, followed by the descriptor entries in
    * the order written.
    */
   public final List collectUrls() {
      ArrayList urls = new ArrayList();
      Iterator iterator = this.secondaryUrls.iterator();

      while(iterator.hasNext()) {
         // The cast assumes each stored value is a String; TextUtils.isEmpty drops both null and
         // empty results.
         String url = (String)ParcelHolder.instance.parcelHelpers.get((PrefValue)iterator.next());
         if(!TextUtils.isEmpty(url)) {
            urls.add(url);
         }
      }

      // Gathered in a separate list and appended after the key lookups, so reordering these calls
      // changes the output order.
      ArrayList flags = new ArrayList();
      Preconditions.addFlag(flags, PrefValue.ofString(StringDecryptor.decrypt(""), ""));
      Preconditions.addFlag(flags, Descriptors.descriptor1);
      Preconditions.addFlag(flags, Descriptors.descriptor2);
      Preconditions.addFlag(flags, Descriptors.descriptor3);
      Preconditions.addFlag(flags, Descriptors.descriptor4);
      Preconditions.addFlag(flags, Descriptors.descriptor5);
      Preconditions.addFlag(flags, Descriptors.descriptor21);
      Preconditions.addFlag(flags, Descriptors.descriptor6);
      Preconditions.addFlag(flags, Descriptors.descriptor13);
      Preconditions.addFlag(flags, Descriptors.descriptor14);
      Preconditions.addFlag(flags, Descriptors.descriptor15);
      Preconditions.addFlag(flags, Descriptors.descriptor16);
      Preconditions.addFlag(flags, Descriptors.descriptor17);
      Preconditions.addFlag(flags, Descriptors.descriptor18);
      Preconditions.addFlag(flags, Descriptors.descriptor19);
      Preconditions.addFlag(flags, Descriptors.descriptor20);
      Preconditions.addFlag(flags, Descriptors.descriptor7);
      Preconditions.addFlag(flags, Descriptors.descriptor8);
      Preconditions.addFlag(flags, Descriptors.descriptor9);
      Preconditions.addFlag(flags, Descriptors.descriptor10);
      Preconditions.addFlag(flags, Descriptors.descriptor11);
      Preconditions.addFlag(flags, Descriptors.descriptor12);
      urls.addAll(flags);
      return urls;
   }

   /**
    * Output is the collectUrls result, then non-empty extraUrls values, then what addFlag adds for
    * Flags3.EMPTY_FLAG. The ArrayList casts below rely on collectUrls returning an ArrayList.
    */
   public final List collectAllUrls() {
      List urls = this.collectUrls();
      Iterator iterator = this.extraUrls.iterator();

      while(iterator.hasNext()) {
         String url = (String)ParcelHolder.instance.parcelHelpers.get((PrefValue)iterator.next());
         if(!TextUtils.isEmpty(url)) {
            ((ArrayList)urls).add(url);
         }
      }

      ArrayList flags = new ArrayList();
      Preconditions.addFlag(flags, Flags3.EMPTY_FLAG);
      ((ArrayList)urls).addAll(flags);
      return urls;
   }
}
