/*
 * Creates a new RxJava PublishSubject of strings on each invoke. The fragment's lazy searchSubject
 * uses the shared INSTANCE to create its single subject.
 */
package app.shop;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import rx.subjects.PublishSubject;

public final class PublishSubjectFactory
  extends Lambda<PublishSubject<String>>
  implements Function0<PublishSubject<String>>
{
  public static final PublishSubjectFactory INSTANCE = new PublishSubjectFactory();

  public PublishSubjectFactory()
  {
    super(0);
  }

  @Override
  public final PublishSubject<String> invoke()
  {
    return PublishSubject.create();
  }
}
