package app.util;

/**
 * 提供数据验证的便利方法，更适合于简单的参数验证。
 */
public final class Preconditions {

  /**
   * 确保true.
   *
   * @param expression 布尔值
   * @throws IllegalArgumentException 如果表达式为假
   */
  public static void checkArgument(boolean expression) {
    // Throws with no message, so callers that need context should use the overload below.
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * 确保表达式为真。
   *
   * @param expression 表达式的判断结果
   * @param errorMessage 异常描述
   * @throws IllegalArgumentException 如果expression == false
   */
  public static void checkArgument(boolean expression, Object errorMessage) {
    if (!expression) {
      // String.valueOf turns a null message into the text "null" instead of failing while building
      // the exception.
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  /**
   * 确保引用不为null。
   *
   * @param reference 任意引用
   * @return 非空引用
   * @throws NullPointerException 如果引用为空
   */
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    // Returns the argument so a check and an assignment fit in one expression.
    return reference;
  }

  /**
   * 确保引用不为null。
   *
   * @param reference 任意引用
   * @param errorMessage 异常描述
   * @throws NullPointerException 如果引用为空
   */
  public static <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }
  /**
   * 确保当前值大于等于0。
   *
   * @param param 表示当前值的参数
   * @throws java.lang.IllegalArgumentException 如果param 小于 0
   */
  public static int checkNonNegative(int param) {
    if (param < 0) throw new IllegalArgumentException();
    return param;
  }
}
