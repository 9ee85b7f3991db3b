/*
 * Supplies package fragments for a module by name, looking each one up through a MemoizedCache
 * with a compute callback built from this provider and a PackageKey. collectPackageFragments and
 * getSubPackagesOf both go through getPackageFragment, so they share the same cached lookups. The
 * BindingHost context carries the components, which are cast back to ComponentContext to read
 * settings and the module name.
 */
package app.codec2;

import jvm.Intrinsics;

import proxies.ProxyFunction;

import storage.CacheFunction;
import storage.CacheKeyFactory;
import storage.ComputeRequest;
import storage.LockSupplier;
import storage.MemoizedCache;

import modules.PackageFragmentProvider;

import javaclasses.PackageKey;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import fragments.PackageFragment;

import collections.CollectionDefaults;

import collectutil.CollectionUtils;

import core.DefaultErrorReporter;

import functions.Function1;

import names.FqName;

import app.cards.query.BindingHost;

public final class LazyPackageFragmentProvider implements PackageFragmentProvider {
  /**
   * Built from the components with the default resolver and a DefaultErrorReporter; its components
   * field is read back as ComponentContext.
   */
  public final BindingHost context;
  public final MemoizedCache packageFragments;

  public LazyPackageFragmentProvider(ComponentContext components) {
    this.context = new BindingHost(components, ResolverDefaults.DEFAULT, new DefaultErrorReporter());
    LockSupplier lockSupplier = components.lockSupplier;
    lockSupplier.getClass();
    // Backing map with initial capacity 3, load factor 1.0 and concurrency level 2, guarded by the
    // components' lock supplier.
    packageFragments = new MemoizedCache(lockSupplier, new ConcurrentHashMap<>(3, 1.0F, 2), new CacheKeyFactory(), 0);
  }

  @Override
  public final boolean isEmpty(FqName fqName) {
    Intrinsics.checkNotNullParameter(fqName, "fqName");
    ((ComponentContext) context.components).settings.getClass();
    // Returns false for every name, so callers always go on to ask this provider for fragments.
    return false;
  }

  @Override
  public final void collectPackageFragments(FqName fqName, ArrayList list) {
    Intrinsics.checkNotNullParameter(fqName, "fqName");
    CollectionUtils.addIfNotNull(list, getPackageFragment(fqName));
  }

  public final PackageFragment getPackageFragment(FqName fqName) {
    ((ComponentContext) context.components).settings.getClass();
    Intrinsics.checkNotNullParameter(fqName, "fqName");
    PackageKey key = new PackageKey(fqName);
    // Carries this provider and the key as the callback the cache invokes to build a fragment for
    // this name.
    ProxyFunction compute = new ProxyFunction(17, this, key);
    CacheFunction cache = packageFragments;
    cache.getClass();
    Object fragment = cache.compute(new ComputeRequest(fqName, compute));
    // A null result never reaches the caller; only a non-null fragment is returned.
    if (fragment == null) {
      MemoizedCache.reportNull(3);
      throw null;
    } else {
      return (PackageFragment) fragment;
    }
  }

  @Override
  public final Collection getSubPackagesOf(FqName fqName, Function1 nameFilter) {
    Intrinsics.checkNotNullParameter(fqName, "fqName");
    // subPackageNames is invoked on each call, and a null list is replaced by the shared empty
    // list.
    List list = (List) getPackageFragment(fqName).subPackageNames.invoke();
    return list == null ? CollectionDefaults.EMPTY_LIST : list;
  }

  @Override
  public final String toString() {
    return "LazyJavaPackageFragmentProvider of module " + ((ComponentContext) context.components).module;
  }
}
