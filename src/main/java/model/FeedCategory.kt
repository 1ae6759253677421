package model

/**
 * The news feed's category chips (also named category.ChoiceOption); [key] is the feed's category
 * parameter, "all" for every category. The entries besides ALL are the categories the feed's items
 * carry in the backend stand-in's data.
 */
enum class FeedCategory(val key: String) {
    ALL("all"),
    NEWS("news"),
    SCIENCE("science"),
}
